/*
 * Click handler that closes the AgentRentToBuyActivity it holds by calling finish, whatever view
 * was clicked.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

class AgentRentToBuyCloseListener implements View.OnClickListener {
    final AgentRentToBuyActivity activity;

    AgentRentToBuyCloseListener(AgentRentToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
