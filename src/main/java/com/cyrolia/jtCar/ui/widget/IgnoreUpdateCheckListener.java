/*
 * Records whether an update should be skipped. Checking the box stores the update text under the
 * "show_update" preference key.
 */
package com.cyrolia.jtCar.ui.widget;

import android.widget.CompoundButton;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.utils.PreferenceUtils;

class IgnoreUpdateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UpdateDialog dialog;
    final String updateText;

    IgnoreUpdateCheckListener(UpdateDialog dialog, String updateText) {
        this.dialog = dialog;
        this.updateText = updateText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked) {
            PreferenceUtils.putString(App.getInstance(), "show_update", this.updateText);
        } else {
            // Unchecking overwrites the same key with null, replacing the stored text.
            PreferenceUtils.putString(App.getInstance(), "show_update", null);
        }

    }
}
