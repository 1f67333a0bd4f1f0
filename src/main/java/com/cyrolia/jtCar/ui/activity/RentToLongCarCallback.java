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
   * Uses only the first list item and the first city.
   */
  @Override
  public void onSuccess(List<RentToLongCarModel> result) {
    activity.carModel = result.get(0);
    // The == "" tests compare references, not content.
    if (activity.carId == null || activity.carId == "" || activity.carName == null || activity
            .carName == "") {
      activity.tv_chose_car.setText(activity.carModel.getLongCarList().get(0).getCar_name());
      activity.carId = activity.carModel.getLongCarList().get(0).getCar_id() + "";
    }
    activity.tv_chose_city.setText(activity.carModel.getCities().get(0).getCity_name());
    activity.cityName = activity.carModel.getCities().get(0).getCity_name();
    DialogUtils.dismiss(activity.progressDialog);
  }

  @Override public void onError(String errCode, String errMsg) {
    DialogUtils.dismiss(activity.progressDialog);
  }

}
