/*
 * Click handler that passes the id, as a string, and the name of the second car in the owning
 * adapter's joinModel to showAgentRentToLongActivity; it needs at least two cars in the list.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class SpecialCarSecondClickListener implements View.OnClickListener{
    final SpecialCarJoinAdapter owner;

    SpecialCarSecondClickListener(SpecialCarJoinAdapter sp){
        owner = sp;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher.showAgentRentToLongActivity(owner.context,owner.joinModel.getLongCarList().get(1).getCar_id() + "",owner.joinModel.getLongCarList().get(1).getCar_name());

    }
}
