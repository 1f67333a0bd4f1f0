/*
 * A click listener on the collaborate page that opens the agent application screen through
 * ActivityLauncher, using the page as its context.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

/**
 * Opens the application form of this service.
 */
class RentToCollaborateAgentListener implements View.OnClickListener {
    final RentToCollaborateActivity activity;

    RentToCollaborateAgentListener(RentToCollaborateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.showAgentRentToCollaborateActivity(activity);
    }
}
