/*
 * Moves the highlight in the date row of SelectCarSchemeActivity to the clicked child. It stores
 * that child's index and the matching entry of allFuncs.getTime() in selectedDate.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.R;

class DateClickListener implements View.OnClickListener {
    final SelectCarSchemeActivity activity;

    DateClickListener(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fl_select_date.getChildAt(activity.selectedDateIndex).setBackgroundResource(R.drawable.shape_rect_button_bg);
        v.setBackgroundResource(R.drawable.select_bg);

        // The tag must be an Integer index into the getTime() array.
        activity.selectedDateIndex = (Integer) v.getTag();
        activity.selectedDate = activity.allFuncs.getTime()[activity.selectedDateIndex];
    }
}
