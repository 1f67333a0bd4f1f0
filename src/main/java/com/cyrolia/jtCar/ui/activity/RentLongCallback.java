/*
 * Receives the long-rent list reply for RentToLongActivity and hands it to the activity's adapter.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.RentLongModel;

import java.util.List;

/**
 * Hands the long-rent cars to the list.
 */
class RentLongCallback implements ListCallback<RentLongModel> {
    final RentToLongActivity activity;

    RentLongCallback(RentToLongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RentLongModel> list) {
        // Only the first element is read, so an empty reply list would throw here. Errors are
        // ignored.
        activity.adapter.notifyDataChanged(list.get(0));
    }

    @Override
    public void onError(String errorCode, String errorMsg) {

    }
}
