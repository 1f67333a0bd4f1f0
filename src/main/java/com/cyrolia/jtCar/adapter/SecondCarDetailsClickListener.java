/*
 * Opens the car details screen for entry 1 of the adapter's car list, the right car of the first
 * car-pair row, reading the adapter's context and model at click time.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class SecondCarDetailsClickListener implements View.OnClickListener {
    final SpecialCarJoinAdapter adapter;

    SecondCarDetailsClickListener(SpecialCarJoinAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ActivityLauncher.showCarDetailsActivity(adapter.context,
                adapter.joinModel.getCarList().get(1).getCar_id(),
                adapter.joinModel.getCarList().get(1).getFunc_id());
    }
}
