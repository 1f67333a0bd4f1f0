/*
 * Click handler that asks the AgentRentToBuyActivity it holds to show the car dialog, whatever
 * view was clicked.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

class AgentRentToBuyNextListener implements View.OnClickListener {
    final AgentRentToBuyActivity activity;

    AgentRentToBuyNextListener(AgentRentToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCarDialog();
    }
}
