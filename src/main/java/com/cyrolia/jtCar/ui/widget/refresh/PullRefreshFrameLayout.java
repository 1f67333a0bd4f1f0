package com.cyrolia.jtCar.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh container with a text header whose status line the callers write.
 */
public class PullRefreshFrameLayout extends PtrFrameLayout {
    private PullRefreshHeader header;

    public PullRefreshFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        header = new PullRefreshHeader(getContext());
        setHeaderView(header);
        // The header is both the header view and a UI handler, so it receives the pull-state
        // callbacks.
        addPtrUIHandler(header);
    }

    public PullRefreshHeader getHeader() {
        return header;
    }

    /** The widgets name themselves here; this header shows no last-update time. */
    public void setLastUpdateTimeRelateObject(Object object) {
    }
}
