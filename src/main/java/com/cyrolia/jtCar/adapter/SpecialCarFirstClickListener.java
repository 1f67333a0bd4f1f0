/*
 * Click handler that, at click time, reads the first car in the owning adapter's joinModel and
 * passes its id, as a string, and its name to showAgentRentToLongActivity; the list must hold at
 * least one car.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class SpecialCarFirstClickListener implements View.OnClickListener {

    final SpecialCarJoinAdapter owner;

    SpecialCarFirstClickListener(SpecialCarJoinAdapter sp) {
        owner = sp;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.showAgentRentToLongActivity(owner.context, owner.joinModel.getLongCarList().get(0).getCar_id() + "", owner.joinModel.getLongCarList().get(0).getCar_name());
    }

}
