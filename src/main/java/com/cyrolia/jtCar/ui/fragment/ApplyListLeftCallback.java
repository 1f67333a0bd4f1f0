/*
 * Delivers the rent-to-buy application response to ApplyListLeftFragment by storing its first
 * entry or null, rebuilding the fragment's list and passing the stored model to the fragment's
 * adapter.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.MineApplyRentToBuyModel;

import java.util.List;

/**
 * Only the first element is used, and an empty response list shows an empty list.
 */
class ApplyListLeftCallback implements ListCallback<MineApplyRentToBuyModel> {
    final ApplyListLeftFragment fragment;

    ApplyListLeftCallback(ApplyListLeftFragment target){
        fragment=target;
    }
    @Override
    public void onSuccess(List<MineApplyRentToBuyModel> data) {
        fragment.applyRentToBuyModel=data.isEmpty() ? null : data.get(0);
        fragment.initRecyclerView();
        fragment.unusedHook();
        // The adapter is read only after initRecyclerView and unusedHook have run, and it receives
        // null for an empty response.
        fragment.adapter.notifyDataChanged(fragment.applyRentToBuyModel);
    }

    @Override
    public void onError(String error, String message) {

    }


}
