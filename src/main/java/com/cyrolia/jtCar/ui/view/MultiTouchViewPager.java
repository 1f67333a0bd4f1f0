package com.cyrolia.jtCar.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that leaves gestures of two or more fingers (pinch zoom) to its pages.
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts while two or more pointers are down, so a pinch reaches the page
        // instead of turning it.
        return super.onInterceptTouchEvent(ev) && ev.getPointerCount() < 2;
    }
}
