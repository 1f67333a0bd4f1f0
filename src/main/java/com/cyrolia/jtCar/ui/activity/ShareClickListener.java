/*
 * On click, opens the share panel for the current car from the activity's detailsModel. It uses
 * the car name as title, the car_content string as text, the first show photo as image and the
 * model's share link.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.R;
import com.elnovik.umeng.share.ShareHelper;

class ShareClickListener implements View.OnClickListener {

  final CarDetailsActivity activity;

  ShareClickListener(CarDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ShareHelper.getInstance(activity).openShare(activity.detailsModel.getFuncInfo().getCar_name(),
            activity.getResources().getString(R.string.car_content),
            activity.detailsModel.getCarShowPhoto()[0],
            activity.detailsModel.getShareLink());
  }

}
