/*
 * Shows the user's orders as three swipeable pages with matching tabs. onCreate fills two lists
 * that pair a fragment with its tab title at each index. setupViewPager then hands both lists to
 * TitledFragmentAdapter and links the tabs to the pager, and setupListeners attaches
 * OrderPageChangeListener, built with this activity, to react to page changes.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.adapter.TitledFragmentAdapter;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.fragment.OrderListCenterFragment;
import com.cyrolia.jtCar.ui.fragment.OrderListLeftFragment;
import com.cyrolia.jtCar.ui.fragment.OrderListRightFragment;

import java.util.ArrayList;

public class MineOrderListActivity extends BaseActivity {
    @Bind(R.id.tl_title)
    TabLayout tl_title;
    @Bind(R.id.vp_content)
    ViewPager vp_content;
    ArrayList<Fragment> fragmentList;
    private ArrayList<String> titleList;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();

        titleView.setText("我的订单");
        //声明Fragment数组用于存放Fragment对象
        fragmentList.add(new OrderListLeftFragment());
        fragmentList.add(new OrderListCenterFragment());
        fragmentList.add(new OrderListRightFragment());
        //声明Title数组
        titleList.add("以租代购");
        titleList.add("汽车长租");
        titleList.add("专车加盟");

        setupViewPager();
        setupListeners();
    }

    /**
     * A limit of 3 exceeds the two neighbours any of three pages can have, so no page is destroyed
     * while swiping.
     */
    private void setupViewPager() {
        //设置ViewPager的预加载屏数
        vp_content.setOffscreenPageLimit(3);
        // Page i pairs fragmentList[i] with titleList[i], so both lists must keep the same length
        // and order; setupWithViewPager then takes each tab label from the adapter.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(fragmentManager, fragmentList, titleList);
        vp_content.setAdapter(adapter);
        tl_title.setupWithViewPager(vp_content);
    }



    private void setupListeners() {
        vp_content.addOnPageChangeListener(new OrderPageChangeListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

}
