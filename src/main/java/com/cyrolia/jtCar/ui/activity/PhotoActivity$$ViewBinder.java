/*
 * Connects PhotoActivity's pager field to the view with id mutil_touch_view_pager when bound, and
 * clears that field again on unbind.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.view.MultiTouchViewPager;

public class PhotoActivity$$ViewBinder<T extends PhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a layout without this id fails binding with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.mutil_touch_view_pager, "field 'multiTouchViewPager'");
    target.multiTouchViewPager = finder.castView(view, R.id.mutil_touch_view_pager, "field 'multiTouchViewPager'");
  }

  @Override public void unbind(T target) {
    target.multiTouchViewPager = null;
  }
}
