/*
 * Watches the name field of AgentRentToCollaborateActivity, keeps pendingName in step with it, and
 * switches the apply button between an active and a gray state. It shares pendingPhone and
 * pendingName with CollaboratePhoneWatcher, so whichever field changed last decides which submit
 * listener is attached.
 */
package com.cyrolia.jtCar.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyrolia.jtCar.R;

/**
 * Stores the trimmed field text in pendingName and enables the apply button only while both
 * pending values are non-empty.
 */
class CollaborateNameWatcher implements TextWatcher {
    final AgentRentToCollaborateActivity activity;

    CollaborateNameWatcher(AgentRentToCollaborateActivity activity) {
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
        // Because the text is trimmed, a name made only of spaces counts as empty and keeps the
        // button disabled.
        activity.pendingName = s.toString().trim();
        if (activity.pendingPhone != null && activity.pendingName!= null && !activity.pendingPhone.equals("") && !activity.pendingName.equals("")) {
            activity.btn_apply.setBackgroundResource(R.drawable.accent_button_background);
            activity.btn_apply.setOnClickListener(new CollaborateNameSubmitListener(this));
        } else {
            activity.btn_apply.setBackgroundResource(R.drawable.gray_button_background);
            // Removing the listener, and not just graying the button, is what stops clicks while a
            // field is empty.
            activity.btn_apply.setOnClickListener(null);
        }
    }
}
