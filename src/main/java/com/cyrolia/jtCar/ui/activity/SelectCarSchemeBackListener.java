/*
 * A click listener for the scheme pop-up's back control that finishes SelectCarSchemeActivity, the
 * same action as the close listener.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

/**
 * Closes the scheme pop-up.
 */
class SelectCarSchemeBackListener implements View.OnClickListener {
    final SelectCarSchemeActivity activity;

    SelectCarSchemeBackListener(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
