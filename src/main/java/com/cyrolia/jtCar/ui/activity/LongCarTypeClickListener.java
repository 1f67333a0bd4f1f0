/*
 * Opens a picker dialog for AgentRentToLongActivity that lists the name of every entry in
 * carModel's long car list, in list order. Because of that order, a picked index maps back to the
 * same entry.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.utils.DialogUtils;

class LongCarTypeClickListener implements View.OnClickListener {
    final AgentRentToLongActivity activity;

    LongCarTypeClickListener(AgentRentToLongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click does nothing before carModel is set.
        if (activity.carModel != null) {
            String[] carNames = new String[activity.carModel.getLongCarList().size()];
            for (int i = 0; i < activity.carModel.getLongCarList().size(); i++) {
                carNames[i] = activity.carModel.getLongCarList().get(i).getCar_name();
            }
            activity.carDialog = DialogUtils.showItemDialog(activity, "意向车型", carNames, new LongCarTypePickerListener(this));
        }
    }
}
