/*
 * Click handler that forwards the click to titleRentToBuyItemOnclick on the owning
 * SpecialCarJoinAdapter's itemClickListener, and does nothing while that listener is null.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

class RentToBuyClickListener implements View.OnClickListener{

    final SpecialCarJoinAdapter owner;

    RentToBuyClickListener(SpecialCarJoinAdapter sp){
        owner = sp;
    }
    @Override
    public void onClick(View v) {
        if(owner.itemClickListener != null){
            owner.itemClickListener.titleRentToBuyItemOnclick();
        }

    }
}
