/*
 * A gesture listener for the long-rent page's swipe-back list; setBack finishes the activity.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

/**
 * Closes the page on the back swipe.
 */
class RentToLongBackListener implements GestureBackRecyclerView.GestureBackListener {
    final RentToLongActivity activity;

    RentToLongBackListener(RentToLongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setBack() {
        activity.finish();
    }
}
