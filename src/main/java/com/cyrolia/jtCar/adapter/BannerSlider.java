/*
 * Slide view for the car details image slider that shows the banner drawable both while an image
 * is empty and when it fails to load; CarDetailsAdapter creates one per photo URL.
 */
package com.cyrolia.jtCar.adapter;

import android.content.Context;

import com.cyrolia.jtCar.R;

class BannerSlider extends com.daimajia.slider.library.SliderTypes.DefaultSliderView
{

    final CarDetailsAdapter detailsAdapter;

    BannerSlider( CarDetailsAdapter carDetailsAdapter ,Context context)
    {
        super( context );
        this.detailsAdapter = carDetailsAdapter;
    }

    @Override
    public int getEmpty()
    {
        return R.drawable.banner;
    }

    @Override
    public int getError()
    {
        return R.drawable.banner;
    }
}
