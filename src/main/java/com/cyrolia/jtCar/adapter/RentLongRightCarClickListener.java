/*
 * Click handler for a right car slot. When clicked, it looks up its list index in whatever model
 * the adapter holds at that moment and opens showAgentRentToLongActivity with that car's id, as a
 * string, and its name.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class RentLongRightCarClickListener implements View.OnClickListener{

    final RentLongAdapter adapter;
    final int position;

    RentLongRightCarClickListener(RentLongAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        ActivityLauncher.showAgentRentToLongActivity(adapter.context,adapter.rentLongModel.getLongCarList().get(position).getCar_id() + "",adapter.rentLongModel.getLongCarList().get(position).getCar_name());

    }
}
