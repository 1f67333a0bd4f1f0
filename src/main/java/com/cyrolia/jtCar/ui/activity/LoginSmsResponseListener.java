package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;

/**
 * On a sent code, starts the countdown and moves the screen to the bind step, which lets the
 * login button work.
 */
class LoginSmsResponseListener implements JsonHttpRequest.ResultCallback {
    final LoginSmsClickListener parent;

    LoginSmsResponseListener(LoginSmsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ServerResponse response) {
        DialogUtils.dismiss(parent.parent.activity.loadingDialog);
        if (response.getCode().equals("0000")) {
            parent.parent.activity.currentType = parent.parent.activity.bindType;
            parent.parent.activity.smsCountDown.start();
            parent.parent.activity.showMsg("验证码已发送");
        } else {
            parent.parent.activity.showMsg(response.getMsg());
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        DialogUtils.dismiss(parent.parent.activity.loadingDialog);
        parent.parent.activity.showMsg("发送失败，请检查网络");
    }
}
