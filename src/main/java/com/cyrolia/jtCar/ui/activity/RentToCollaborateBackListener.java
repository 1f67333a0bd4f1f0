/*
 * A gesture listener for the collaborate page's swipe-back list; setBack finishes the activity and
 * returns to the previous screen.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

/**
 * Closes the page on the back swipe.
 */
class RentToCollaborateBackListener implements GestureBackRecyclerView.GestureBackListener {
    final RentToCollaborateActivity activity;

    RentToCollaborateBackListener(RentToCollaborateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setBack() {
        activity.finish();
    }
}
