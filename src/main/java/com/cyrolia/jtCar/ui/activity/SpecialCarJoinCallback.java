/*
 * Passes the first model of a successful list response to the activity's adapter, which refreshes
 * from it; on error nothing on the screen changes.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.SpecialCarJoinModel;

import java.util.List;

/**
 * Hands the franchise page data to the list.
 */
class SpecialCarJoinCallback implements ListCallback<SpecialCarJoinModel> {
    final RentToJoinActivity activity;

    SpecialCarJoinCallback(RentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SpecialCarJoinModel> list) {
        // Reads only element 0, so the response must hold at least one model.
        activity.adapter.notifyDataChanged(list.get(0));
    }

    @Override
    public void onError(String errorCode, String errorMsg) {

    }
}
