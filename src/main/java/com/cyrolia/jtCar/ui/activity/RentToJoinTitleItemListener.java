package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.adapter.SpecialCarJoinAdapter;

/**
 * The "more" link of the rent-to-buy title: back to the main screen, which opens the choose-car tab.
 */
class RentToJoinTitleItemListener implements SpecialCarJoinAdapter.ItemOnclickListener {
    final RentToJoinActivity activity;

    RentToJoinTitleItemListener(RentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void titleRentToBuyItemOnclick() {
        // This static flag outlives this activity. It is set before finishing so the main screen
        // finds it.
        MainActivity.shouldSelectCar = true;
        activity.finish();
    }
}
