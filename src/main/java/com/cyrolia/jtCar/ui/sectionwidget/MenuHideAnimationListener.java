/*
 * Completes closing a menu once its slide-out animation ends, hiding and emptying the container
 * and hiding the mask.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;
import android.view.animation.Animation;

class MenuHideAnimationListener implements Animation.AnimationListener {
    final ChoseCarSchemeWidget widget;

    MenuHideAnimationListener(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        widget.conditionSelectLayout.setVisibility(View.GONE);
        widget.conditionSelectLayout.removeAllViews();
        widget.maskView.setVisibility(View.GONE);
        // menuShowing stays true for the whole animation and drops to false only here.
        widget.menuShowing = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
