/*
 * Shows the welcome pages in a ViewPager backed by WelcomePagerAdapter, with a CircleIndicator
 * attached, starting at the first page. On Lollipop and later, the status bar is made translucent.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.WelcomePagerAdapter;
import com.cyrolia.jtCar.ui.base.BaseActivity;

import me.relex.circleindicator.CircleIndicator;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity {
    @Bind(R.id.vp_welcome)
    ViewPager vp_welcome;
    @Bind(R.id.indicator)
    CircleIndicator indicator;

    @Override protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {
        vp_welcome.setAdapter(new WelcomePagerAdapter(this));
        // The indicator is attached only after the adapter is set, because CircleIndicator reads
        // the pager's adapter to count its dots.
        indicator.setViewPager(vp_welcome);
        vp_welcome.setCurrentItem(0);
    }

    @Override public void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
