package com.cyrolia.jtCar.ui.activity;

import android.widget.Button;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.utils.CodeCountDownTimer;
import com.cyrolia.jtCar.utils.ValidateUtils;

/**
 * Counts down on the send-code button after a code was sent; the button is grey while it counts
 * and when the countdown ends on a number that is not a valid phone.
 */
class SmsCountDownTimer extends CodeCountDownTimer {
    final LoginActivity activity;

    SmsCountDownTimer(LoginActivity activity, Button button) {
        super(button);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        super.onTick(millisUntilFinished);
        // Set again on every tick, after the superclass tick, so the grey background holds for the
        // whole countdown.
        activity.rebind_sms_btn.setBackgroundResource(R.drawable.gray_button_background);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // A valid number keeps whatever background super.onFinish left.
        if (!ValidateUtils.checkMobile(activity.phoneNumber)) {
            activity.rebind_sms_btn.setBackgroundResource(R.drawable.gray_button_background);
        }
    }
}
