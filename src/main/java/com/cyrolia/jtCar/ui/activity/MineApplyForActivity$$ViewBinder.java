/*
 * Copies the tab strip and pager of MineApplyForActivity's layout into its fields, failing with an
 * error naming the field when an id is missing; unbind clears both fields to null.
 */
package com.cyrolia.jtCar.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class MineApplyForActivity$$ViewBinder<T extends com.cyrolia.jtCar.ui.activity.MineApplyForActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_title, "field 'tl_title'");
    target.tl_title = finder.castView(view, R.id.tl_title, "field 'tl_title'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vp_content'");
    target.vp_content = finder.castView(view, R.id.vp_content, "field 'vp_content'");
  }

  @Override public void unbind(T target) {
    target.tl_title = null;
    target.vp_content = null;
  }
}
