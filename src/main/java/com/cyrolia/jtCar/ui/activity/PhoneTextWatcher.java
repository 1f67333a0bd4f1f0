/*
 * Handles the first login step on LoginActivity. Each edit of the phone field updates phoneNumber
 * and arms or disarms the send-code button, and a click asks the server to send a code. A
 * successful send switches currentType to bindType, which LoginRequestState needs before it lets
 * the login button work.
 */
package com.cyrolia.jtCar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.http.base.ServerResponse;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.ValidateUtils;

/**
 * Stores the field's text in phoneNumber and lets the send-code button ask the server for a code
 * only for a valid phone; a sent code starts the countdown and moves the screen to the bind step.
 */
class PhoneTextWatcher implements TextWatcher, View.OnClickListener, JsonHttpRequest.ResultCallback {
    final LoginActivity activity;

    PhoneTextWatcher(LoginActivity activity) {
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
        activity.phoneNumber = s.toString();
        if (ValidateUtils.checkMobile(activity.phoneNumber)) {
            // The accent look is applied only while the button is enabled, so a disabled button
            // keeps its current background. The click listener is attached either way.
            if (activity.rebind_sms_btn.isEnabled()) {
                activity.rebind_sms_btn.setBackgroundResource(R.drawable.accent_button_background);
            }
            activity.rebind_sms_btn.setOnClickListener(this);
        } else {
            activity.rebind_sms_btn.setBackgroundResource(R.drawable.gray_button_background);
            activity.rebind_sms_btn.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog = DialogUtils.showProgressDialog(activity, "正在发送验证码");
        // The type sent is currentType as it stands before the send, not bindType.
        String params = "" + new BaseForm()
                .addParam("phone", activity.phoneNumber)
                .addParam("type", "" + activity.currentType);
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, ApiUrls.send_sms(), params, this);
    }

    @Override
    public void onSuccess(ServerResponse response) {
        DialogUtils.dismiss(activity.loadingDialog);
        if (response.getCode().equals("0000")) {
            // This is set on success only, so a code typed after this point can arm the login
            // button.
            activity.currentType = activity.bindType;
            activity.smsCountDown.start();
            activity.showMsg("验证码已发送");
        } else {
            activity.showMsg(response.getMsg());
        }
    }

    /**
     * A network failure leaves currentType unchanged, so the login button stays disabled.
     */
    @Override
    public void onError(String errorCode, String errorMsg) {
        DialogUtils.dismiss(activity.loadingDialog);
        activity.showMsg("发送失败，请检查网络");
    }
}
