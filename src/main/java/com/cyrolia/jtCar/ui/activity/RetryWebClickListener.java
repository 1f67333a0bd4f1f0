package com.cyrolia.jtCar.ui.activity;

import android.view.View;

/**
 * Puts the web view back in place of the failure view and loads the page again.
 */
class RetryWebClickListener implements View.OnClickListener {
    final NormalWebActivity.LoadErrorWebViewClient client;
    final View failView;

    RetryWebClickListener(NormalWebActivity.LoadErrorWebViewClient client, View failView) {
        this.client = client;
        this.failView = failView;
    }

    @Override
    public void onClick(View v) {
        client.activity.ll_web.removeView(failView);
        // Removed first because addView throws if the view already has a parent. Re-adding puts it
        // last in ll_web.
        client.activity.ll_web.removeView(client.activity.webview);
        client.activity.ll_web.addView(client.activity.webview);
        client.activity.webview.reload();
    }
}
