/*
 * Binds the welcome pager and its circle indicator to WelcomeActivity's two fields by id.
 * findRequiredView fails for a missing view, and unbind sets both fields back to null.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_welcome, "field 'vp_welcome'");
    target.vp_welcome = finder.castView(view, R.id.vp_welcome, "field 'vp_welcome'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    target.vp_welcome = null;
    target.indicator = null;
  }
}
