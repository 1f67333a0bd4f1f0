/*
 * Opens the car details screen for entry 0 of the adapter's car list, the left car of the first
 * car-pair row, reading the adapter's context and model at click time.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class CarDetailsClickListener implements View.OnClickListener {
    final SpecialCarJoinAdapter adapter;

    CarDetailsClickListener(SpecialCarJoinAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.showCarDetailsActivity(adapter.context,
                adapter.joinModel.getCarList().get(0).getCar_id(),
                adapter.joinModel.getCarList().get(0).getFunc_id());
    }
}
