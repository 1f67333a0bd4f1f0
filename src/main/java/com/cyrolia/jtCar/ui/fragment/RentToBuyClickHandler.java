/*
 * Forwards the home adapter's rent-to-buy click to initRentToBuy on the hosting activity; the cast
 * requires the home fragment to be attached to a MainActivity.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.adapter.HomeAdapter;
import com.cyrolia.jtCar.ui.activity.MainActivity;

class RentToBuyClickHandler implements HomeAdapter.RentToBuyClickListener {
    final HomeFragment fragment;

    RentToBuyClickHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnClick() {
        ((MainActivity) fragment.getActivity()).initRentToBuy();
    }
}
