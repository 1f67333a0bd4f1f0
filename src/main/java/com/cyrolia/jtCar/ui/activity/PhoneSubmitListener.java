/*
 * Click handler for the rent-to-buy form, reached through RentToBuyApplyHost. It reads and trims
 * the phone field and requires a valid number and a chosen car. It then opens a progress dialog
 * and sends a PUT with carId, phone and funcId, and CarApplyResponseListener handles the reply.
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

class PhoneSubmitListener implements View.OnClickListener {
    final RentToBuyApplyHost parent;

    PhoneSubmitListener(RentToBuyApplyHost parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        String phone = parent.activity.et_phone.getText().toString().trim();
        if (phone == null) {
            SnackUtils.show(v, R.string.snack_should_phone_number);
        } else if (!ValidateUtils.checkMobile(phone)) {
            SnackUtils.show(v, R.string.snack_should_legal_number);
        } else if (parent.activity.carId == null) {
            SnackUtils.show(v, R.string.snack_should_car);
        } else {
            parent.activity.progressDialog = DialogUtils.showProgressDialog(parent.activity, "正在提交");
            String params = "" + new BaseForm()
                    .addParam("carId", parent.activity.carId)
                    .addParam("phone", phone)
                    .addParam("funcId", parent.activity.funcId);
            new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.car_rent_buy_car_apply(), params, new CarApplyResponseListener(this));
        }
    }
}
