/*
 * Slide view for the home carousel that shows the local banner drawable both while a slide has no
 * image yet and when loading its image fails.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;

import com.cyrolia.jtCar.R;

class BannerSliderView extends com.daimajia.slider.library.SliderTypes.DefaultSliderView{
        private final HomeAdapter homeAdapter;

        BannerSliderView(HomeAdapter homeAdapter, Context context) {
            super(context);
            this.homeAdapter = homeAdapter;
        }

        @Override
        public int getEmpty() {
            return R.drawable.banner;
        }

        @Override
        public int getError() {
            return R.drawable.banner;
        }
    }
