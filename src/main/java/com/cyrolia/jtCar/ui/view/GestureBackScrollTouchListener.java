/*
 * Detects a quick rightward swipe on a GestureBackScrollView and calls that view's back listener.
 * On press it writes the time and point into the view's own fields, and on release it reads them
 * back, so those fields are state shared between the two events.
 */
package com.cyrolia.jtCar.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.utils.ScreenUtils;

class GestureBackScrollTouchListener implements View.OnTouchListener {
    final GestureBackScrollView scrollView;

    GestureBackScrollTouchListener(GestureBackScrollView view) {
        this.scrollView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        switch(event.getAction()) {
            // Value 0 is MotionEvent.ACTION_DOWN: record the start time and point for the check on
            // release.
            case 0:
                scrollView.touchDownTime = System.currentTimeMillis();
                scrollView.touchDownX = event.getX();
                scrollView.touchDownY = event.getY();
                break;
            // Value 1 is ACTION_UP. For example, a 150dp rightward move in 300ms with 10dp of
            // vertical drift fires the listener, but exactly 100dp does not, because the check is
            // strictly greater.
            case 1:
                float x = event.getX();
                float y = event.getY();
                float deltaX = x - scrollView.touchDownX;
                float deltaY = Math.abs(y - scrollView.touchDownY);
                long duration = System.currentTimeMillis() - scrollView.touchDownTime;
                // 快速右滑视为返回手势
                if(deltaX > (float) ScreenUtils.dp2px(App.getInstance(), 100.0F) && duration <= 500L && deltaY <= (float)ScreenUtils.dp2px(App.getInstance(), 40.0F) && scrollView.backListener != null) {
                    scrollView.backListener.setBack();
                    handled = true;
                }
        }

        // True consumes the release only when the back gesture fired.
        return handled;
    }
}
