/*
 * PagerAdapter over three ImageViews, built once in the constructor from the welcome drawables and
 * stretched with FIT_XY. instantiateItem adds the prepared view for a page to the ViewPager and
 * returns that same view as the page key, which is why isViewFromObject compares by identity.
 * destroyItem removes the view again. Only the page at position 2 gets a
 * WelcomeEnterClickListener.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrolia.jtCar.R;

import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {

    Context context;
    private List<ImageView> pageViews;
    private int[] imageIds = new int[]{R.drawable.welcome1, R.drawable.welcome2, R.drawable.welcome3};

    public WelcomePagerAdapter(Context context) {
        pageViews = new ArrayList<>();
        this.context = context;
        for (int i = 0; i < imageIds.length; i++) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageResource(imageIds[i]);
            pageViews.add(view);
        }
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {
         // Index 2 is the last of the three images. The listener is attached again each time this
         // page is instantiated.
         if(position == 2){
            pageViews.get(position).setOnClickListener(new WelcomeEnterClickListener(this));
        }
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);
    }
}
