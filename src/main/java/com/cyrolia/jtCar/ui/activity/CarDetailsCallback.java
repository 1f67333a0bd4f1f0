/*
 * Handles the result of the car details request for CarDetailsActivity. On success it stores the
 * first model, sets the title and passes the model to the adapter; on error it shows the message.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.CarDetailsModel;

import java.util.List;

class CarDetailsCallback implements ListCallback<CarDetailsModel> {

  final CarDetailsActivity activity;

  CarDetailsCallback(CarDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(List<CarDetailsModel> result) {
    // Only the first element is read, so a successful result is expected to hold at least one
    // model.
    activity.detailsModel = result.get(0);
    activity.titleView.setText(activity.detailsModel.getFuncInfo().getCar_name());
    activity.initView();
    activity.bindAdapterListeners();
    activity.adapter.notifyDataChanged(activity.detailsModel);
  }

  @Override
  public void onError(String errCode, String errMsg) {
    activity.showMsg(errMsg);
    // Views and adapter listeners are set up on both paths, so the screen is built even when
    // loading fails.
    activity.initView();
    activity.bindAdapterListeners();
  }

}
