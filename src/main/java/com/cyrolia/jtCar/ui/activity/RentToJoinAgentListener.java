/*
 * A click listener on the join page that opens the agent application screen through
 * ActivityLauncher, using the page as its context.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

/**
 * Opens the application form of this service.
 */
class RentToJoinAgentListener implements View.OnClickListener {
    final RentToJoinActivity activity;

    RentToJoinAgentListener(RentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.showAgentRentToJoinActivity(activity);
    }
}
