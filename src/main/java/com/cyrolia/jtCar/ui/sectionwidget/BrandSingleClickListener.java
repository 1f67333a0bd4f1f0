package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

import com.cyrolia.jtCar.model.ChoseCarScreenOutModel;

import java.util.List;

/**
 * One brand cell: the cell's tag is the brand index; sets the tab label and the brand filter,
 * then reloads.
 */
class BrandSingleClickListener implements View.OnClickListener {
    final ChoseCarSchemeWidget widget;
    final List<ChoseCarScreenOutModel.Brand> brand;

    BrandSingleClickListener(ChoseCarSchemeWidget widget, List<ChoseCarScreenOutModel.Brand> brand) {
        this.widget = widget;
        this.brand = brand;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer index into brand, or the cast or the lookup throws.
        int i = (Integer) view.getTag();
        widget.brandRadio.setText(brand.get(i).getBrand_name());
        // The numeric id is stored as a String; brandId is static and shared by every widget.
        ChoseCarSchemeWidget.brandId = brand.get(i).getBrand_id() + "";
        widget.resetAndLoad();
    }
}
