/*
 * Binds OrderListCenterFragment's rec_list RecyclerView and fl_list FrameLayout by id through
 * ButterKnife, with findRequiredView throwing if either is absent, and unbind nulls both fields.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class OrderListCenterFragment$$ViewBinder<T extends OrderListCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rec_list, "field 'rec_list'");
    target.rec_list = finder.castView(view, R.id.rec_list, "field 'rec_list'");
    view = finder.findRequiredView(source, R.id.fl_list, "field 'fl_list'");
    target.fl_list = finder.castView(view, R.id.fl_list, "field 'fl_list'");
  }

  /**
   * Clears exactly the two fields that bind set, leaving no view references on the fragment.
   */
  @Override public void unbind(T target) {
    target.rec_list = null;
    target.fl_list = null;
  }
}
