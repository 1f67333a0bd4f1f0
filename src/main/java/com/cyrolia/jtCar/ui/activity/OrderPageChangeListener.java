/*
 * Reacts to page changes in the order list screen's pager by loading a page's data when it is
 * selected. A page counts as unloaded while its model field is still null, so going back to a page
 * that has already loaded does not fetch its data again.
 */
package com.cyrolia.jtCar.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cyrolia.jtCar.ui.base.BaseFragment;
import com.cyrolia.jtCar.ui.fragment.OrderListCenterFragment;
import com.cyrolia.jtCar.ui.fragment.OrderListRightFragment;

/**
 * Loads the list of a page the first time it is shown; only the first page loads itself.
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
        Fragment page = activity.fragmentList.get(position);
        // A page that is neither of these two fragment types is never loaded from here, whatever
        // its state.
        if (page instanceof OrderListCenterFragment && ((OrderListCenterFragment) page).longRentModel == null
                || page instanceof OrderListRightFragment && ((OrderListRightFragment) page).joinModel == null) {
            ((BaseFragment) page).initData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
