package com.cyrolia.jtCar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.utils.ValidateUtils;

/**
 * Stores the field's text in phoneNumber and lets the send-code button send only for a valid
 * phone. During the countdown the button stays disabled and grey.
 */
class PhoneTextWatcher implements TextWatcher {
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
            if (activity.rebind_sms_btn.isEnabled()) {
                activity.rebind_sms_btn.setBackgroundResource(R.drawable.accent_button_background);
            }
            activity.rebind_sms_btn.setOnClickListener(new LoginSmsClickListener(this));
        } else {
            activity.rebind_sms_btn.setBackgroundResource(R.drawable.gray_button_background);
            activity.rebind_sms_btn.setOnClickListener(null);
        }
    }
}
