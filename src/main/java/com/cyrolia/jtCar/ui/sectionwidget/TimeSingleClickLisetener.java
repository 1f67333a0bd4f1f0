package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

/**
 * One term row: the row's tag is the index into time; the raw value is the filter.
 */
class TimeSingleClickLisetener implements View.OnClickListener {
    final ChoseCarSchemeWidget widget;
    final String[] time;

    TimeSingleClickLisetener(ChoseCarSchemeWidget widget, String[] time) {
        this.widget = widget;
        this.time = time;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer index into time, or the cast or the lookup throws.
        int i = (Integer) view.getTag();
        // The label adds "期", e.g. "12" shows "12期" and filters on "12".
        widget.dateRadio.setText(time[i] + "期");
        ChoseCarSchemeWidget.timeLimit = time[i];
        widget.resetAndLoad();
    }
}
