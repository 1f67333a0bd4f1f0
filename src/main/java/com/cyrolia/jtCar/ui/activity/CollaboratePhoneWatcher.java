/*
 * Watches the phone field of AgentRentToCollaborateActivity and copies its text into pendingPhone.
 * Together with the name held in pendingName, it decides whether the apply button is active and
 * carries a CollaboratePhoneSubmitListener.
 */
package com.cyrolia.jtCar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrolia.jtCar.R;

/**
 * Stores the field's text in pendingPhone and enables the apply button only while pendingPhone and
 * pendingName are both non-empty.
 */
class CollaboratePhoneWatcher implements TextWatcher {
    final AgentRentToCollaborateActivity activity;

    CollaboratePhoneWatcher(AgentRentToCollaborateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Unlike the name watcher, this value is not trimmed. Spaces therefore count as content
        // here and reach the mobile-number check on submit.
        activity.pendingPhone = s.toString();
        if (activity.pendingPhone != null && activity.pendingName!= null && !activity.pendingPhone.equals("") && !activity.pendingName.equals("")) {
            activity.btn_apply.setBackgroundResource(R.drawable.accent_button_background);
            // A new submit listener is attached on each edit that leaves both values non-empty,
            // and it replaces any earlier one.
            activity.btn_apply.setOnClickListener(new CollaboratePhoneSubmitListener(this));
        } else {
            activity.btn_apply.setBackgroundResource(R.drawable.gray_button_background);
            activity.btn_apply.setOnClickListener(null);
        }
    }
}
