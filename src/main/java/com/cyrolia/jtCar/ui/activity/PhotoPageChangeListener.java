/*
 * Updates the photo viewer's title whenever the pager selects a new page.
 */
package com.cyrolia.jtCar.ui.activity;

import android.support.v4.view.ViewPager;

/**
 * Shows the 1-based number of the selected photo in the title.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoActivity activity;

    PhotoPageChangeListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions start at 0, so with five photos the third page shows 3/5.
        activity.titleView.setText((position + 1) + "/" + activity.photoUrls.length);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
