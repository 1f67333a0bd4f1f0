/*
 * Binds HomeFragment's RecyclerView, toolbar and toolbar image button by id from a ButterKnife
 * source, and unbind clears the same three fields.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent; the quoted field name labels that error and
    // any castView type mismatch.
    view = finder.findRequiredView(source, R.id.rec_main, "field 'rec_main'");
    target.rec_main = finder.castView(view, R.id.rec_main, "field 'rec_main'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_image_button, "field 'toolbar_image_button'");
    target.toolbar_image_button = finder.castView(view, R.id.toolbar_image_button, "field 'toolbar_image_button'");
  }

  /**
   * Nulls each field that bind set, so the fragment keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.rec_main = null;
    target.toolbar = null;
    target.toolbar_image_button = null;
  }
}
