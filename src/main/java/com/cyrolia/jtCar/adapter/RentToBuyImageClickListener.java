/*
 * Forwards taps on the rent-to-buy image to the host's RentToBuyClickListener, the same callback
 * the header's first menu entry uses.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

class RentToBuyImageClickListener implements View.OnClickListener {
    private final HomeAdapter homeAdapter;

    RentToBuyImageClickListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void onClick(View v) {
        homeAdapter.rentToBuyListener.setOnClick();
    }
}
