/*
 * Reacts to the details adapter's tab callbacks by highlighting one of three indicator images in
 * CarDetailsActivity. The image for the selected tab gets the accent line and the other two get
 * the white line.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.CarDetailsAdapter;

class CarDetailsTabListener implements CarDetailsAdapter.DetailsTabListener {

  final CarDetailsActivity activity;

  CarDetailsTabListener(CarDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void fristItem() {
    // Each method sets all three images, so exactly one stays accented whatever tab was selected
    // before.
    activity.iv_state.setImageResource(R.drawable.shape_line_accent);
    activity.iv_content.setImageResource(R.drawable.shape_line_white);
    activity.iv_problem.setImageResource(R.drawable.shape_line_white);
  }

  @Override
  public void secondItem() {
    activity.iv_state.setImageResource(R.drawable.shape_line_white);
    activity.iv_content.setImageResource(R.drawable.shape_line_accent);
    activity.iv_problem.setImageResource(R.drawable.shape_line_white);
  }

  @Override
  public void ThirdItem() {
    activity.iv_state.setImageResource(R.drawable.shape_line_white);
    activity.iv_content.setImageResource(R.drawable.shape_line_white);
    activity.iv_problem.setImageResource(R.drawable.shape_line_accent);
  }

}
