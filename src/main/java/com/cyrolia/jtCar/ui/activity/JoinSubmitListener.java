/*
 * Click handler that JoinPhoneWatcher creates for the join form. It reads the phone straight from
 * the field, checks it and the chosen city, and then sends a PUT with cityName and phone. The
 * reply goes to JoinSubmitResponseListener.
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

class JoinSubmitListener implements View.OnClickListener {
    final JoinPhoneWatcher parent;

    JoinSubmitListener(JoinPhoneWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        String phone = parent.activity.et_phone.getText().toString().trim();
        if (phone == null) {
            SnackUtils.show(v, R.string.snack_should_phone_number);
        } else if (!ValidateUtils.checkMobile(phone)) {
            SnackUtils.show(v, R.string.snack_should_legal_number);
        } else if (parent.activity.city == null) {
            SnackUtils.show(v, R.string.snack_should_city);
        } else {
            // This activity keeps its progress dialog in pendingDialog, which is the field the
            // response listener dismisses.
            parent.activity.pendingDialog = DialogUtils.showProgressDialog(parent.activity, "正在提交");
            String params = "" + new BaseForm()
                    .addParam("cityName", parent.activity.city)
                    .addParam("phone", phone);
            new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.car_join_car_apply(), params, new JoinSubmitResponseListener(this));

        }

    }
}
