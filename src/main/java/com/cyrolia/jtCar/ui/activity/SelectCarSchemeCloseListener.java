/*
 * A click listener for the scheme pop-up's close control that finishes SelectCarSchemeActivity,
 * exactly as the back listener does.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

/**
 * Closes the scheme pop-up.
 */
class SelectCarSchemeCloseListener implements View.OnClickListener {
    final SelectCarSchemeActivity activity;

    SelectCarSchemeCloseListener(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
