package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.cardetail.PhoneHolder;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import de.greenrobot.event.EventBus;

/**
 * On a successful login, stores the phone and the user state that logout clears, tells the Mine
 * tab and closes the screen.
 */
class LoginResponseListener implements JsonHttpRequest.ResultCallback {
    final LoginSubmitListener parent;

    LoginResponseListener(LoginSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ServerResponse response) {
        DialogUtils.dismiss(parent.parent.activity.loadingDialog);
        if (response.getCode().equals("0000")) {
            PreferenceUtils.putString(App.getInstance(), "user_phone", parent.parent.activity.phoneNumber);
            PreferenceUtils.putString(App.getInstance(), "user_state", response.getUserState());
            EventBus.getDefault().post(new PhoneHolder(parent.parent.activity.phoneNumber));
            parent.parent.activity.showMsg("登录成功");
            parent.parent.activity.finish();
        } else {
            parent.parent.activity.showMsg(response.getMsg());
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        DialogUtils.dismiss(parent.parent.activity.loadingDialog);
        parent.parent.activity.showMsg("登录失败，请检查网络");
    }
}
