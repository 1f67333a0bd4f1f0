/*
 * Answers the city picker that LongCityClickListener opens and writes the choice back to
 * AgentRentToLongActivity.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.utils.DialogUtils;

/**
 * Stores the picked city name and shows it, then closes the picker.
 */
class LongCityPickerListener implements DialogUtils.DialogItemListener {
    final LongCityClickListener parent;

    LongCityPickerListener(LongCityClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void setItemOnClick(int which) {
        // which indexes getCities directly, relying on the picker having been built from that same
        // list in the same order.
        parent.activity.cityName = parent.activity.carModel.getCities().get(which).getCity_name();
        parent.activity.tv_chose_city.setText(parent.activity.cityName);
        DialogUtils.dismiss(parent.activity.cityDialog);
    }

    @Override
    public void setNegativeButtonOnClick() {
        DialogUtils.dismiss(parent.activity.cityDialog);
    }
}
