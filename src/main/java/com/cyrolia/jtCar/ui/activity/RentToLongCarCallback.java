/*
 * Fills AgentRentToLongActivity from the long-term rental list request. It stores the first model
 * and preselects the car and city that CarRentApplyClickListener later checks. The progress dialog
 * is dismissed on each outcome.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.RentToLongCarModel;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.List;

class RentToLongCarCallback implements ListCallback<RentToLongCarModel> {

  final AgentRentToLongActivity activity;

  RentToLongCarCallback(AgentRentToLongActivity activity) {
    this.activity = activity;
  }

  /**
   * Uses only the first list item and the first city. With no item, or no car or city in it,
   * that one is not preselected.
   */
  @Override
  public void onSuccess(List<RentToLongCarModel> result) {
    if (result.isEmpty()) {
      DialogUtils.dismiss(activity.progressDialog);
      return;
    }
    activity.carModel = result.get(0);
    // A car chosen earlier is kept only when both carId and carName are non-empty. If either is
    // null or empty, the first car in the list replaces it.
    if ((activity.carId == null || activity.carId.isEmpty() || activity.carName == null || activity
            .carName.isEmpty()) && !activity.carModel.getLongCarList().isEmpty()) {
      activity.tv_chose_car.setText(activity.carModel.getLongCarList().get(0).getCar_name());
      activity.carId = activity.carModel.getLongCarList().get(0).getCar_id() + "";
    }
    // Unlike the car, the city is overwritten with the first city whenever the list has any.
    if (!activity.carModel.getCities().isEmpty()) {
      activity.tv_chose_city.setText(activity.carModel.getCities().get(0).getCity_name());
      activity.cityName = activity.carModel.getCities().get(0).getCity_name();
    }
    DialogUtils.dismiss(activity.progressDialog);
  }

  @Override public void onError(String errCode, String errMsg) {
    DialogUtils.dismiss(activity.progressDialog);
  }

}
