/*
 * Fills AgentRentToBuyActivity from the rent-to-buy car list request. It stores the first model,
 * may preselect that model's first car, and dismisses the activity's progress dialog on every
 * outcome.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.RentToBuyCarModel;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.List;

class RentToBuyCarCallback implements ListCallback<RentToBuyCarModel> {

  final AgentRentToBuyActivity activity;

  RentToBuyCarCallback(AgentRentToBuyActivity activity) {
    this.activity = activity;
  }

  /**
   * Uses only the first list item. With no item, or no car in it, no car is preselected.
   */
  @Override
  public void onSuccess(List<RentToBuyCarModel> result) {
    if (result.isEmpty()) {
      DialogUtils.dismiss(activity.progressDialog);
      return;
    }
    activity.carModel = result.get(0);
    // A car is preselected when none was chosen yet or funcId is "0", and this replaces any
    // earlier carId. The new carId is the car's id turned into a string.
    if ((activity.carId == null || activity.funcId.equals("0")) && !activity.carModel.getCarList().isEmpty()) {
      activity.tv_chose_car.setText(activity.carModel.getCarList().get(0).getCar_name());
      activity.carId = activity.carModel.getCarList().get(0).getCar_id() + "";
    }
    DialogUtils.dismiss(activity.progressDialog);
  }

  @Override
  public void onError(String errCode, String errMsg) {
    DialogUtils.dismiss(activity.progressDialog);
  }

}
