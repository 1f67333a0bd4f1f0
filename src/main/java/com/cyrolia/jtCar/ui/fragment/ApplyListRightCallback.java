/*
 * Delivers the join application response to ApplyListRightFragment by storing its first entry or
 * null, rebuilding the fragment's list and passing that model to the fragment's adapter.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.MineApplyJoinModel;

import java.util.List;

/**
 * Only the first element is used, and an empty list shows an empty list.
 */
class ApplyListRightCallback implements ListCallback<MineApplyJoinModel> {
    final ApplyListRightFragment fragment;

    ApplyListRightCallback(ApplyListRightFragment target){
        fragment=target;
    }
    @Override
    public void onSuccess(List<MineApplyJoinModel> data) {
        fragment.applyJoinModel =data.isEmpty() ? null : data.get(0);
        fragment.initRecyclerView();
        fragment.unusedHook();
        // The adapter is read only after initRecyclerView and unusedHook have run, and it receives
        // null when the response is empty.
        fragment.adapter.notifyDataChanged(fragment.applyJoinModel);
    }

    @Override
    public void onError(String error, String message) {

    }
}
