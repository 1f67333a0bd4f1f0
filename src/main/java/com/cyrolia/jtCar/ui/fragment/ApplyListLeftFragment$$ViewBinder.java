/*
 * Binds ApplyListLeftFragment's list and its container to their layout views with ButterKnife. It
 * throws at bind time if either id is missing, and unbind clears both fields again.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class ApplyListLeftFragment$$ViewBinder<T extends ApplyListLeftFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rec_list, "field 'rec_list'");
    target.rec_list = finder.castView(view, R.id.rec_list, "field 'rec_list'");
    view = finder.findRequiredView(source, R.id.fl_list, "field 'fl_list'");
    target.fl_list = finder.castView(view, R.id.fl_list, "field 'fl_list'");
  }

  @Override public void unbind(T target) {
    target.rec_list = null;
    target.fl_list = null;
  }
}
