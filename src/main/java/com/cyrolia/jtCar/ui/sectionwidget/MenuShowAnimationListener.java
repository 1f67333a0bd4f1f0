/*
 * Swaps menus when a tab is tapped while another tab's menu is open: after the old menu slides
 * out, the new one is put in and slides in.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyrolia.jtCar.R;

class MenuShowAnimationListener implements Animation.AnimationListener {
    final ChoseCarSchemeWidget widget;
    final View view;
    /**
     * The state number that menuState takes once the new menu is shown.
     */
    final int targetState;

    MenuShowAnimationListener(ChoseCarSchemeWidget widget, View view, int targetState) {
        this.widget = widget;
        this.view = view;
        this.targetState = targetState;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hiding and emptying first leaves the container with no children, so the new view is
        // added every time.
        widget.conditionSelectLayout.setVisibility(View.GONE);
        widget.conditionSelectLayout.removeAllViews();
        if (widget.conditionSelectLayout.getChildCount() == 0) {
            widget.conditionSelectLayout.addView(view);
        }
        Animation anim = AnimationUtils.loadAnimation(widget.getContext(), R.anim.dd_menu_in);
        widget.conditionSelectLayout.startAnimation(anim);
        widget.conditionSelectLayout.setVisibility(View.VISIBLE);
        // menuState and menuHidden change only here, so until the swap ends the widget still
        // records the old menu and menuHidden stays true.
        widget.menuState = targetState;
        widget.menuHidden = false;

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
