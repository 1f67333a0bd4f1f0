package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.utils.DialogUtils;

/**
 * Logs in with phoneNumber and the verification code.
 */
class LoginSubmitListener implements View.OnClickListener {
    final LoginRequestState parent;

    LoginSubmitListener(LoginRequestState parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.loadingDialog = DialogUtils.showProgressDialog(parent.activity, "正在登录");
        String params = "" + new BaseForm()
                .addParam("phone", parent.activity.phoneNumber)
                .addParam("code", parent.activity.verifyCode)
                .addParam("type", "" + parent.activity.bindType);
        new JsonHttpRequest<>(2, ApiUrls.bind_phone(), params, new LoginResponseListener(this));
    }
}
