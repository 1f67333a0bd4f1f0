/*
 * Answers the long-rent car picker on AgentRentToLongActivity, reaching the activity through its
 * parent click listener.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.utils.DialogUtils;

/**
 * Stores the picked long-rent car's id and shows its name, then closes the picker.
 */
class LongCarTypePickerListener implements DialogUtils.DialogItemListener {
    final LongCarTypeClickListener parent;

    LongCarTypePickerListener(LongCarTypeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void setItemOnClick(int which) {
        // which is used as an index into getLongCarList, so the picker items must follow that
        // list's order. The id is stored as a string.
        parent.activity.carId = "" + parent.activity.carModel.getLongCarList().get(which).getCar_id();
        parent.activity.tv_chose_car.setText(parent.activity.carModel.getLongCarList().get(which).getCar_name());
        DialogUtils.dismiss(parent.activity.carDialog);
    }

    @Override
    public void setNegativeButtonOnClick() {
        DialogUtils.dismiss(parent.activity.carDialog);
    }
}
