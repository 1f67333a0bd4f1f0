/*
 * Binds SelectCarSchemeActivity's three option FlowLayouts, its cancel and OK buttons and its back
 * image to their layout ids. Unbind sets all six fields back to null.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.view.FlowLayout;

public class SelectCarSchemeActivity$$ViewBinder<T extends SelectCarSchemeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing any of these ids fails binding with the quoted
    // field description; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.fl_select_scheme, "field 'fl_select_scheme'");
    target.fl_select_scheme = finder.castView(view, R.id.fl_select_scheme, "field 'fl_select_scheme'");
    view = finder.findRequiredView(source, R.id.fl_select_date, "field 'fl_select_date'");
    target.fl_select_date = finder.castView(view, R.id.fl_select_date, "field 'fl_select_date'");
    view = finder.findRequiredView(source, R.id.fl_select_city, "field 'fl_select_city'");
    target.fl_select_city = finder.castView(view, R.id.fl_select_city, "field 'fl_select_city'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.btn_ok = finder.castView(view, R.id.btn_ok, "field 'btn_ok'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
  }

  /**
   * Clearing the fields drops the activity's references to the view hierarchy; they stay null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.fl_select_scheme = null;
    target.fl_select_date = null;
    target.fl_select_city = null;
    target.btn_cancel = null;
    target.btn_ok = null;
    target.iv_back = null;
  }
}
