/*
 * Keeps the rent-to-buy form's apply button in step with the phone field. Each edit either
 * attaches a new PhoneSubmitListener bound to this watcher or removes the click listener.
 */
package com.cyrolia.jtCar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrolia.jtCar.R;

/**
 * Enables the apply button while the phone field is non-empty.
 */
class RentToBuyApplyHost implements TextWatcher {
    final AgentRentToBuyActivity activity;

    RentToBuyApplyHost(AgentRentToBuyActivity activity) {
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
        // Any non-empty text qualifies, spaces included, because the phone format is not checked
        // before the button is armed.
        if (!s.toString().equals("")) {
            activity.btn_apply.setBackgroundResource(R.drawable.accent_button_background);
            activity.btn_apply.setOnClickListener(new PhoneSubmitListener(this));
        } else {
            activity.btn_apply.setBackgroundResource(R.drawable.gray_button_background);
            activity.btn_apply.setOnClickListener(null);
        }
    }
}
