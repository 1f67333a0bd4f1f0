/*
 * Click handler that finishes the AgentRentToCollaborateActivity it was built with. The clicked
 * view is not consulted.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

class AgentRentToCollaborateBackListener implements View.OnClickListener {
    final AgentRentToCollaborateActivity activity;

    AgentRentToCollaborateBackListener(AgentRentToCollaborateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
