/*
 * A LinearLayoutManager subclass that adds no behaviour; both constructors pass their arguments
 * straight to the parent, so it lays out exactly like its superclass.
 */
package com.cyrolia.jtCar.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
