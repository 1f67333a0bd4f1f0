/*
 * Orders LazyViewPager page entries by ascending position; positions 3 and 5 compare as -2.
 */
package com.cyrolia.jtCar.ui.view;

import java.util.Comparator;

final class ViewPagerItemComparator implements Comparator<LazyViewPager.PageItemInfo> {
    @Override
    public int compare(LazyViewPager.PageItemInfo first, LazyViewPager.PageItemInfo second) {
        return first.position - second.position;
    }

}
