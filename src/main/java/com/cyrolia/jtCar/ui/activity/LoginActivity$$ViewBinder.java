/*
 * Looks up the four views LoginActivity uses by id, casts each to its declared field type and
 * stores it on the activity; unbind nulls the same four. et_phone is cast to DeleteEditText, so
 * the layout must hold that view type under that id.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.view.DeleteEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * All four fields must be set before LoginActivity's onCreate builds its countdown from
   * rebind_sms_btn and adds watchers to the two text fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rebind_sms_btn, "field 'rebind_sms_btn'");
    target.rebind_sms_btn = finder.castView(view, R.id.rebind_sms_btn, "field 'rebind_sms_btn'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btn_apply'");
    target.btn_apply = finder.castView(view, R.id.btn_apply, "field 'btn_apply'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_verify, "field 'et_verify'");
    target.et_verify = finder.castView(view, R.id.et_verify, "field 'et_verify'");
  }

  @Override public void unbind(T target) {
    target.rebind_sms_btn = null;
    target.btn_apply = null;
    target.et_phone = null;
    target.et_verify = null;
  }
}
