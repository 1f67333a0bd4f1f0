/*
 * Moves the highlight in the city row of SelectCarSchemeActivity to the clicked child and records
 * that child's index and the matching city id.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.R;

class CitySelectListener implements View.OnClickListener {

    final SelectCarSchemeActivity activity;

    CitySelectListener(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The previous child is reset first, so selectedCityIndex must already be a valid child
        // index before the first click.
        activity.fl_select_city.getChildAt(activity.selectedCityIndex).setBackgroundResource(R.drawable.shape_rect_button_bg);
        v.setBackgroundResource(R.drawable.select_bg);

        // Each city view's tag must be an Integer index into allFuncs.getCity().
        activity.selectedCityIndex = (Integer) v.getTag();

        activity.selectedCityId = "" + activity.allFuncs.getCity().get(activity.selectedCityIndex).getCity_id();
    }

}
