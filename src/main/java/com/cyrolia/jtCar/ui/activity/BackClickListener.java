/*
 * Closes AgentRentToLongActivity when the view it listens to is clicked, by calling finish on that
 * activity.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

  final AgentRentToLongActivity activity;

  BackClickListener(AgentRentToLongActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
