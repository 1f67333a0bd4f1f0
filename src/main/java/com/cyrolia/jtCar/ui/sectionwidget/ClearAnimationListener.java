/*
 * Finishes closing the filter menu after the slide-out started by clearAllChecked: the container
 * is hidden and emptied, and the mask is hidden.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;
import android.view.animation.Animation;

class ClearAnimationListener implements Animation.AnimationListener {
    final ChoseCarSchemeWidget widget;

    ClearAnimationListener(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Emptying the container lets the next tab tap add its own menu, since setOwnChecked adds
        // a menu only into an empty container.
        widget.conditionSelectLayout.setVisibility(View.GONE);
        widget.conditionSelectLayout.removeAllViews();
        widget.maskView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
