/*
 * Copies the web view, its progress bar and the layout holding the web view into
 * NormalWebActivity's fields. findRequiredView fails with an error naming the field if an id is
 * absent, and unbind nulls all three so the activity stops holding them.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class NormalWebActivity$$ViewBinder<T extends com.cyrolia.jtCar.ui.activity.NormalWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.pb_load, "field 'pb_load'");
    target.pb_load = finder.castView(view, R.id.pb_load, "field 'pb_load'");
    view = finder.findRequiredView(source, R.id.ll_web, "field 'll_web'");
    target.ll_web = finder.castView(view, R.id.ll_web, "field 'll_web'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
    target.pb_load = null;
    target.ll_web = null;
  }
}
