/*
 * Applies a choice from the car dialog to AgentRentToBuyActivity. The picked index selects an
 * entry of carModel's car list, and that entry's id and name fill carId and the chosen-car label.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.utils.DialogUtils;

class CarListPickerListener implements DialogUtils.DialogItemListener {
    final AgentRentToBuyActivity activity;

    CarListPickerListener(AgentRentToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setItemOnClick(int which) {
        // The id is stored as a String through concatenation, because PhoneSubmitListener checks
        // carId and sends it as text.
        activity.carId = "" + activity.carModel.getCarList().get(which).getCar_id();
        activity.tv_chose_car.setText(activity.carModel.getCarList().get(which).getCar_name());
        DialogUtils.dismiss(activity.carChoiceDialog);
    }

    @Override
    public void setNegativeButtonOnClick() {
        DialogUtils.dismiss(activity.carChoiceDialog);
    }
}
