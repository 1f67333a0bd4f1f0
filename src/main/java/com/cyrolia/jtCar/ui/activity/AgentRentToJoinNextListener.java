/*
 * Click handler that makes the AgentRentToJoinActivity it holds show the city dialog, whatever
 * view was clicked.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

class AgentRentToJoinNextListener implements View.OnClickListener {
    final AgentRentToJoinActivity activity;

    AgentRentToJoinNextListener(AgentRentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCityDialog();
    }
}
