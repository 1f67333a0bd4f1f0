/*
 * A LinearLayoutManager whose measured height is the first item's height, while its width follows
 * the incoming spec, so the RecyclerView shows one row's height.
 */
package com.cyrolia.jtCar.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WrapContentLayoutManager extends LinearLayoutManager {
    public WrapContentLayoutManager(Context context) {
        super(context);
        init();
    }

    public WrapContentLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    private void init() {
    }

    // 按第一个子项的高度测量
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // An empty adapter falls back to the default measurement.
        if (getItemCount() == 0) {
            super.onMeasure(recycler,state, widthSpec, heightSpec);
        }else {
            // Obtains the view for position 0 from the recycler so that it can be measured.
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                measureChild(view, 0, 0);
                // Takes the spec size whatever its mode. For example, a width spec of 1080 with a
                // 120px-tall item measures 1080×120.
                int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                int measuredHeight = view.getMeasuredHeight();
                setMeasuredDimension(measuredWidth, measuredHeight);
            }
        }

    }
}
