package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.utils.DialogUtils;

/**
 * Asks the server to send a verification code to phoneNumber.
 */
class LoginSmsClickListener implements View.OnClickListener {
    final PhoneTextWatcher parent;

    LoginSmsClickListener(PhoneTextWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.loadingDialog = DialogUtils.showProgressDialog(parent.activity, "正在发送验证码");
        String params = "" + new BaseForm()
                .addParam("phone", parent.activity.phoneNumber)
                .addParam("type", "" + parent.activity.currentType);
        new JsonHttpRequest<>(2, ApiUrls.send_sms(), params, new LoginSmsResponseListener(this));
    }
}
