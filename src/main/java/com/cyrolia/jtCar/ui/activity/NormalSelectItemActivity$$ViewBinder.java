/*
 * ButterKnife binder for NormalSelectItemActivity: bind finds the required ll_type view in the
 * source and casts it into the activity field, and unbind sets that field back to null.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class NormalSelectItemActivity$$ViewBinder<T extends NormalSelectItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error reported when the ll_type id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.ll_type, "field 'll_type'");
    target.ll_type = finder.castView(view, R.id.ll_type, "field 'll_type'");
  }

  @Override public void unbind(T target) {
    target.ll_type = null;
  }
}
