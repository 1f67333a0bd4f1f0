package com.cyrolia.jtCar.ui.activity;

import android.support.v4.view.ViewPager;

import com.cyrolia.jtCar.ui.base.BaseFragment;

/**
 * Loads the list of the page that is shown; only the first page loads itself.
 */
class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final MineOrderListActivity activity;

    OrderPageChangeListener(MineOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((BaseFragment) activity.fragmentList.get(position)).initData();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
