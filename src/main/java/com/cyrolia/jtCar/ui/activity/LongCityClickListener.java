/*
 * Opens the city picker of the long-rent form and names its items after the cities in the
 * activity's car model, in list order.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.utils.DialogUtils;

/**
 * Builds the long-rent city name list and shows it as a picker.
 */
class LongCityClickListener implements View.OnClickListener {
    final AgentRentToLongActivity activity;

    LongCityClickListener(AgentRentToLongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Until carModel has loaded, a click does nothing. Once it has, array index i holds the
        // name of city i.
        if (activity.carModel != null) {
            String[] cityNames = new String[activity.carModel.getCities().size()];
            for (int i = 0; i < activity.carModel.getCities().size(); i++) {
                cityNames[i] = activity.carModel.getCities().get(i).getCity_name();
            }
            activity.cityDialog = DialogUtils.showItemDialog(activity, "您所在城市", cityNames, new LongCityPickerListener(this));
        }
    }
}
