/*
 * Feeds a ViewPager with fragments and their tab titles taken from two parallel lists; the page
 * count comes from the titles list.
 */
package com.cyrolia.jtCar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager Fragment适配器
 */
public class TitledFragmentAdapter extends FragmentPagerAdapter{

    private List<Fragment> fragments;
    private List<String> titles;

    public TitledFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so the fragments list needs at least as many entries for
        // getItem to succeed.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index within titles; for any position below getCount it equals the
        // position itself.
        return titles.get(position%titles.size());
    }

}
