/*
 * Shows a swipeable gallery of image URLs passed in the launching intent. onCreate reads the URL
 * array and start index, rejects bad input with a message and finish, then installs
 * PhotoPagerAdapter, jumps to the start page and writes an "n/total" counter into the title. The
 * adapter creates one PhotoDraweeView per page on demand, loads its URL through Fresco, and
 * removes the view when the pager discards the page.
 */
package com.cyrolia.jtCar.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.view.MultiTouchViewPager;
import com.cyrolia.jtCar.ui.widget.photodraweeview.PhotoDraweeView;

/**
 * PhotoActivity
 *     在图片详情中，通过viewpager+pagerAdapter来做的
 */
public class PhotoActivity extends BaseActivity {
    public static final String TAG = "PhotoActivity";
    public static final String EXTRA_CURRENT_POSITION = "CURRENT_POSITION";
    public static final String EXTRA_PHOTO = "photo";
    /**
     * Index of the page to open. It is -1 only when the caller passes -1 explicitly, because a
     * missing extra reads as 0.
     */
    private int currentPosition = -1;
    String photoUrls[] = null;
    @Bind(R.id.mutil_touch_view_pager)
    MultiTouchViewPager multiTouchViewPager;

    @Override
    public void onCreate(Bundle bundle) {
        // Called before super.onCreate, so it runs ahead of the base class setup.
        applyEnterTransition();
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        photoUrls = extras.getStringArray(EXTRA_PHOTO);
        titleView.setTextColor(getResources().getColor(R.color.white));
        currentPosition = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        // A -1 index or a missing URL array ends the screen here, before the pager or its adapter
        // are touched.
        if (currentPosition == -1 || photoUrls == null) {
            this.showMsg("图片数据有误，请重新打开查看");
            finish();
            return;
        }
        multiTouchViewPager.setAdapter(new PhotoPagerAdapter());
        multiTouchViewPager.setCurrentItem(currentPosition);
        // The counter is one-based position over total: index 0 of 5 URLs gives "1/5".
        titleView.setText((currentPosition + 1) + "/" + photoUrls.length);
        multiTouchViewPager.setOnPageChangeListener(
                new PhotoPageChangeListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            Drawable background = toolbar.getBackground();
            // Alpha is reset to fully opaque before the background colour below replaces the
            // background with black.
            background.setAlpha(255);
            toolbar.setBackgroundDrawable(background);
            toolbar.collapseActionView();
            toolbar.setBackgroundColor(getResources().getColor(R.color.black));
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.a_back);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // The toolbar's own title is hidden because the counter is written to titleView
                // instead.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }

    @Override
    public void initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoUrls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so a plain identity
            // comparison is enough.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the PhotoDraweeView added in instantiateItem, so it is removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setUri(photoUrls[position]);
            // Passing the view's existing controller lets Fresco reuse it instead of starting
            // fresh.
            controllerBuilder.setOldController(photoDraweeView.getController());
            controllerBuilder.setControllerListener(new PhotoImageListener(this,photoDraweeView));
            photoDraweeView.setController(controllerBuilder.build());
            try {
                // A failure to add the view is only printed, and the page view is still returned
                // as the key.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is applied only after super.finish has marked the activity as
        // finishing.
        applyExitTransition();
    }
}
