package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

/**
 * One down-payment row: the row's tag is the index into bail; the raw value is the filter.
 */
class BailSingleClickLisetener implements View.OnClickListener {
    final ChoseCarSchemeWidget widget;
    final String[] bail;

    BailSingleClickLisetener(ChoseCarSchemeWidget widget, String[] bail) {
        this.widget = widget;
        this.bail = bail;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer index into bail, or the cast or the lookup throws.
        int i = (Integer) view.getTag();
        // The label adds "%" and the filter keeps the raw value, e.g. "30" shows "30%" and filters
        // on "30".
        widget.schemeRadio.setText(bail[i] + "%");
        ChoseCarSchemeWidget.funcName = bail[i];
        widget.resetAndLoad();
    }
}
