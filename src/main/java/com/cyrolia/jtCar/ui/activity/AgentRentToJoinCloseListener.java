/*
 * Click handler that closes the AgentRentToJoinActivity it holds by calling finish, whatever view
 * was clicked.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

class AgentRentToJoinCloseListener implements View.OnClickListener {
    final AgentRentToJoinActivity activity;

    AgentRentToJoinCloseListener(AgentRentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
