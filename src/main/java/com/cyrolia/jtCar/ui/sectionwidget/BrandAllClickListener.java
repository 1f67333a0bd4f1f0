/*
 * Handles a tap on the all-brands entry: restores the brand tab's default label, sets the shared
 * brandId filter back to "*", then reloads page one through resetAndLoad.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

class BrandAllClickListener implements View.OnClickListener {
    final ChoseCarSchemeWidget widget;

    BrandAllClickListener(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        widget.brandRadio.setText("品牌");
        ChoseCarSchemeWidget.brandId = "*";
        widget.resetAndLoad();
    }
}
