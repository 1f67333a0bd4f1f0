package com.cyrolia.jtCar.ui.view;

import android.view.MotionEvent;
import android.view.View;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.utils.ScreenUtils;

/**
 * Detects a quick rightward swipe on a GestureBackRecyclerView and reports it as a back gesture.
 */
class GestureBackRecyclerTouchListener implements View.OnTouchListener {
    final GestureBackRecyclerView recyclerView;

    GestureBackRecyclerTouchListener(GestureBackRecyclerView view) {
        this.recyclerView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean handled = false;
        switch(event.getAction()) {
            // Records the start time and point for the check on release.
            case MotionEvent.ACTION_DOWN:
                recyclerView.touchDownTime = System.currentTimeMillis();
                recyclerView.touchDownX = event.getX();
                recyclerView.touchDownY = event.getY();
                break;
            // A swipe counts only if it moves right more than 100dp, within 500ms,
            // and drifts under 40dp vertically; a leftward move gives a negative deltaX and never
            // matches.
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                float deltaX = x - recyclerView.touchDownX;
                float deltaY = Math.abs(y - recyclerView.touchDownY);
                long duration = System.currentTimeMillis() - recyclerView.touchDownTime;
                // 快速右滑视为返回手势
                if(deltaX > ScreenUtils.dp2px(App.getInstance(), 100.0F) && duration <= 500L && deltaY <= ScreenUtils.dp2px(App.getInstance(), 40.0F) && recyclerView.backListener != null) {
                    recyclerView.backListener.setBack();
                    handled = true;
                }
        }

        // Only a recognised back swipe consumes the event; everything else reaches the view's
        // normal handling.
        return handled;
    }
}
