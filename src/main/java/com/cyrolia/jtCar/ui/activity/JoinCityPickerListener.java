/*
 * Applies a choice from the city dialog to AgentRentToJoinActivity. The picked index selects a
 * city of joinModel, and that city's name is stored in city and shown in the label.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.utils.DialogUtils;

class JoinCityPickerListener implements DialogUtils.DialogItemListener {
    final AgentRentToJoinActivity activity;

    JoinCityPickerListener(AgentRentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setItemOnClick(int which) {
        activity.city = "" + activity.joinModel.getCities().get(which).getCity_name();
        activity.tv_chose_city.setText(activity.joinModel.getCities().get(which).getCity_name());
        DialogUtils.dismiss(activity.cityChoiceDialog);
    }

    @Override
    public void setNegativeButtonOnClick() {
        // Cancelling only closes the dialog and keeps the earlier city.
        DialogUtils.dismiss(activity.cityChoiceDialog);
    }
}
