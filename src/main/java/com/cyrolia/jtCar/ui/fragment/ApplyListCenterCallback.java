package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.MineApplyLongRentModel;

import java.util.List;

/**
 * Only the first element of the response list is used; an empty list shows an empty list.
 */
class ApplyListCenterCallback implements ListCallback<MineApplyLongRentModel> {
    final ApplyListCenterFragment fragment;

    ApplyListCenterCallback(ApplyListCenterFragment target){
        fragment=target;
    }

    @Override
    public void onSuccess(List<MineApplyLongRentModel> data) {
        // The model must be stored before initRecyclerView and the adapter update, since both use
        // it.
        fragment.applyLongRentModel =data.isEmpty() ? null : data.get(0);
        fragment.initRecyclerView();
        fragment.unusedHook();
        fragment.adapter.notifyDataChanged(fragment.applyLongRentModel);
    }

    @Override
    public void onError(String error, String message) {

    }


}
