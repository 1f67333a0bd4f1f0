/*
 * Forwards taps on the rent-to-buy title's "more" area to the listener the host set with
 * setRentToBuyListener.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

class MoreRentToBuyClickListener implements View.OnClickListener {
    final HomeAdapter homeAdapter;

    MoreRentToBuyClickListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void onClick(View v) {
        homeAdapter.rentToBuyListener.setOnClick();
    }
}
