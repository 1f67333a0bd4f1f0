/*
 * Handles the second login step on LoginActivity by copying the code field into shared activity
 * state, arming the login button, sending the bind request and handling its reply. It relies on
 * PhoneTextWatcher having set currentType to bindType once a code was sent, and on phoneNumber
 * already holding the phone field's text.
 */
package com.cyrolia.jtCar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.cardetail.PhoneHolder;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import de.greenrobot.event.EventBus;

/**
 * Stores the field's text in verifyCode and lets the login button log in only while a code has
 * been sent and the field is not empty. A login stores the phone and the user state that logout
 * clears, tells the Mine tab and closes the screen.
 */
class LoginRequestState implements TextWatcher, View.OnClickListener, JsonHttpRequest.ResultCallback {
    final LoginActivity activity;

    LoginRequestState(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.verifyCode = s.toString();
        // A code typed before any code was sent leaves the button inert, because currentType then
        // still differs from bindType.
        if (activity.currentType == activity.bindType && !activity.verifyCode.equals("")) {
            activity.btn_apply.setBackgroundResource(R.drawable.accent_button_background);
            activity.btn_apply.setOnClickListener(this);
        } else {
            activity.btn_apply.setBackgroundResource(R.drawable.gray_button_background);
            activity.btn_apply.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is kept on the activity so that both onSuccess and onError can dismiss it.
        activity.loadingDialog = DialogUtils.showProgressDialog(activity, "正在登录");
        // Builds the PUT body from phone, code and bindType. Prefixing the empty string turns the
        // form into its string representation.
        String params = "" + new BaseForm()
                .addParam("phone", activity.phoneNumber)
                .addParam("code", activity.verifyCode)
                .addParam("type", "" + activity.bindType);
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.bind_phone(), params, this);
    }

    @Override
    public void onSuccess(ServerResponse response) {
        DialogUtils.dismiss(activity.loadingDialog);
        // Only the code 0000 counts as success. Any other code shows the server's own message and
        // keeps the screen open for another try.
        if (response.getCode().equals("0000")) {
            PreferenceUtils.putString(App.getInstance(), "user_phone", activity.phoneNumber);
            PreferenceUtils.putString(App.getInstance(), "user_state", response.getUserState());
            // Subscribers on the default EventBus receive the new phone number in a PhoneHolder.
            EventBus.getDefault().post(new PhoneHolder(activity.phoneNumber));
            activity.showMsg("登录成功");
            activity.finish();
        } else {
            activity.showMsg(response.getMsg());
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        DialogUtils.dismiss(activity.loadingDialog);
        activity.showMsg("登录失败，请检查网络");
    }
}
