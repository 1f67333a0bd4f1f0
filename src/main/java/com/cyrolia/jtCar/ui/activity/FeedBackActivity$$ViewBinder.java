/*
 * Binds FeedBackActivity's submit button and its two text fields to the views with the same ids in
 * the source, casting each one to its field type, and nulls those three fields in unbind.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btn_apply'");
    target.btn_apply = finder.castView(view, R.id.btn_apply, "field 'btn_apply'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
  }

  /**
   * Clears exactly the three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.btn_apply = null;
    target.et_phone = null;
    target.et_content = null;
  }
}
