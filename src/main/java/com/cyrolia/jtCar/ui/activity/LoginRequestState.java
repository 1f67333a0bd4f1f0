package com.cyrolia.jtCar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrolia.jtCar.R;

/**
 * Stores the field's text in verifyCode and enables the login button only while a code has been
 * sent and the field is not empty.
 */
class LoginRequestState implements TextWatcher {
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
        if (activity.currentType == activity.bindType && !activity.verifyCode.equals("")) {
            activity.btn_apply.setBackgroundResource(R.drawable.accent_button_background);
            activity.btn_apply.setOnClickListener(new LoginSubmitListener(this));
        } else {
            activity.btn_apply.setBackgroundResource(R.drawable.gray_button_background);
            activity.btn_apply.setOnClickListener(null);
        }
    }
}
