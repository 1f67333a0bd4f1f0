/*
 * A gesture listener for the join page's swipe-back list; setBack finishes the activity.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

/**
 * Closes the page on the back swipe.
 */
class RentToJoinBackListener implements GestureBackRecyclerView.GestureBackListener {
    final RentToJoinActivity activity;

    RentToJoinBackListener(RentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setBack() {
        activity.finish();
    }
}
