/*
 * Moves the highlight in the scheme row of SelectCarSchemeActivity to the clicked child. It stores
 * that child's index and the matching entry of allFuncs.getBail() in selectedScheme.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.R;

class SchemeClickListener implements View.OnClickListener {
    final SelectCarSchemeActivity activity;

    SchemeClickListener(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fl_select_scheme.getChildAt(activity.selectedSchemeIndex).setBackgroundResource(R.drawable.shape_rect_button_bg);
        v.setBackgroundResource(R.drawable.select_bg);

        // The tag must be an Integer index into the getBail() array.
        activity.selectedSchemeIndex = (Integer) v.getTag();
        activity.selectedScheme = activity.allFuncs.getBail()[activity.selectedSchemeIndex];
    }
}
