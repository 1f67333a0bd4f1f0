/*
 * Closes the open filter menu and unchecks all tabs when the dimming mask is tapped.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

class MaskClickListener implements View.OnClickListener {
    final ChoseCarSchemeWidget widget;

    MaskClickListener(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        widget.clearAllChecked();
    }
}
