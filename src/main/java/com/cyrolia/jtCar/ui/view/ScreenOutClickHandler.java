/*
 * Handles text clicks from the screen-out service list. Every click, at any position, shows a
 * snackbar anchored on the clicked view with the same string resource.
 */
package com.cyrolia.jtCar.ui.view;

import android.view.View;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.ScreenOutServiceAdapter;
import com.cyrolia.jtCar.utils.SnackUtils;

class ScreenOutClickHandler implements ScreenOutServiceAdapter.OnItemClickListener {
    final RecyclerScreenOutView screenOutView;

    ScreenOutClickHandler(RecyclerScreenOutView view) {
        this.screenOutView = view;
    }

    @Override
    public void setOnClick(View view, int position) {
        SnackUtils.show(view, R.string.long_rent_item1_menu1);
    }
}
