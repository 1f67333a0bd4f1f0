/*
 * Click handler that stores false under the "welcome_state" preference key through PreferenceUtils
 * and then opens the main activity, using the pager adapter's context for both steps.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.utils.PreferenceUtils;

class WelcomeEnterClickListener implements View.OnClickListener {

    final WelcomePagerAdapter pagerAdapter;

    WelcomeEnterClickListener(WelcomePagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtils.putBoolean(pagerAdapter.context, "welcome_state", false);
        ActivityLauncher.showMainActivity(pagerAdapter.context);
    }
}
