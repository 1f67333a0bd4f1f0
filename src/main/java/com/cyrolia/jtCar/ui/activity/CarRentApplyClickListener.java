/*
 * Validates the long-term rental application and submits it. On click it reads the trimmed phone
 * number from the activity, reached through the LongPhoneWatcher. It checks the number, then the
 * car, then the city, and stops at the first failing check with a snackbar. When all checks pass
 * it opens a progress dialog and stores it on the activity. It then sends a PUT with carId, phone
 * and cityName, and CarRentApplyResponseCallback later dismisses that dialog.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.SnackUtils;
import com.cyrolia.jtCar.utils.ValidateUtils;

class CarRentApplyClickListener implements View.OnClickListener {

  final LongPhoneWatcher binder;

  CarRentApplyClickListener(LongPhoneWatcher binder) {
    this.binder = binder;
  }

  @Override
  public void onClick(View v) {
    String phoneNum = binder.activity.et_phone.getText().toString().trim();
    if (phoneNum == null) {
      SnackUtils.show(v, R.string.snack_should_phone_number);
    } else if (!ValidateUtils.checkMobile(phoneNum)) {
      SnackUtils.show(v, R.string.snack_should_legal_number);
    } else if (binder.activity.carId == null) {
      SnackUtils.show(v, R.string.snack_should_car);
    } else if (binder.activity.cityName == null) {
      SnackUtils.show(v, R.string.snack_should_city);
    } else {
      binder.activity.pendingDialog = DialogUtils.showProgressDialog(binder.activity, "正在提交");
      String form = "" + new BaseForm()
              .addParam("carId", binder.activity.carId)
              .addParam("phone", phoneNum)
              .addParam("cityName", binder.activity.cityName);
      new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.car_rent_long_car_apply(), form, new CarRentApplyResponseCallback(this));
    }
  }
}
