package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

/**
 * The "全部" down-payment choice: resets the tab label and the funcName filter, then reloads.
 */
class BailAllClickListener implements View.OnClickListener {
    final ChoseCarSchemeWidget widget;

    BailAllClickListener(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        widget.schemeRadio.setText("首付");
        // funcName is static, so every widget shares this filter; "*" is what the all choice
        // stores.
        ChoseCarSchemeWidget.funcName = "*";
        widget.resetAndLoad();
    }
}
