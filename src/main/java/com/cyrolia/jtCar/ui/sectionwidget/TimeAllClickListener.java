package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

/**
 * The "全部" term choice: resets the tab label and the timeLimit filter, then reloads.
 */
class TimeAllClickListener implements View.OnClickListener {
    final ChoseCarSchemeWidget widget;

    TimeAllClickListener(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        widget.dateRadio.setText("期限");
        // timeLimit is static, so every widget shares it; "*" is what the all choice stores.
        ChoseCarSchemeWidget.timeLimit = "*";
        widget.resetAndLoad();
    }
}
