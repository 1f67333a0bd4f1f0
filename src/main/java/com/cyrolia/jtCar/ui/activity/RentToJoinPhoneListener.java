/*
 * A click listener that reads the phone_string resource and hands it to the join activity's
 * getPremission method.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.R;

/**
 * Calls the service phone.
 */
class RentToJoinPhoneListener implements View.OnClickListener {
    final RentToJoinActivity activity;

    RentToJoinPhoneListener(RentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPremission(activity.getResources().getString(R.string.phone_string));
    }
}
