/*
 * A click listener that keeps the title, text, image and link it was built with and opens the
 * share panel through ShareHelper for the long-rent page.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.elnovik.umeng.share.ShareHelper;

/**
 * Shares the page with the share data it was opened with.
 */
class RentToLongShareListener implements View.OnClickListener {
    final RentToLongActivity activity;
    final String title;
    final String content;
    final String img;
    final String url;

    RentToLongShareListener(RentToLongActivity activity, String title, String content, String img, String url) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.img = img;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The values were fixed at construction, so later changes on the activity do not show up
        // here.
        ShareHelper.getInstance(activity).openShare(title, content, img, url);
    }
}
