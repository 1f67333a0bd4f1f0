package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.adapter.CarDetailsAdapter;

/**
 * Forwards scheme item clicks to jumpToSelectScheme.
 */
class SchemeItemClickListener implements CarDetailsAdapter.SchemeItemListener {

  final CarDetailsActivity activity;

  SchemeItemClickListener(CarDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void setSchemeItemOnClick() {
    activity.jumpToSelectScheme();
  }

}
