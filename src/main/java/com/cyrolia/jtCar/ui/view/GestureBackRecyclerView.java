/*
 * Installs its own GestureBackRecyclerTouchListener at construction and holds the down-event time
 * and position and the GestureBackListener in package-visible fields.
 */
package com.cyrolia.jtCar.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that reports a quick swipe to the right as a back gesture.
 */
public class GestureBackRecyclerView extends RecyclerView {
    long touchDownTime;
    float touchDownX;
    float touchDownY;
    GestureBackListener backListener;

    public GestureBackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any later setOnTouchListener call replaces this listener, since a View keeps only one.
        setOnTouchListener(new GestureBackRecyclerTouchListener(this));
    }

    public void setGestureBackListener(GestureBackListener backListener) {
        this.backListener = backListener;
    }

    public interface GestureBackListener {
        void setBack();
    }
}
