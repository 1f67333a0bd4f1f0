/*
 * Opens the car details screen for a tapped row in the scheme widget's list, passing that car's
 * car_id and func_id.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.adapter.ChoseCarAdapter;
import com.cyrolia.jtCar.model.ChoseCarListModel;

class SchemeCarClickListener implements ChoseCarAdapter.CarItemClickListener {
    final ChoseCarSchemeWidget widget;

    SchemeCarClickListener(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view, int position) {
        // The adapter position indexes directly into listModel's cars, so it must be a car row
        // below the car count.
        ChoseCarListModel.Car car = widget.listModel.getCars().get(position);
        ActivityLauncher.showCarDetailsActivity(widget.context, car.getCar_id(), car.getFunc_id());
    }
}
