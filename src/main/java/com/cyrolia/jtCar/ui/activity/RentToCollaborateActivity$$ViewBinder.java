/*
 * Fills RentToCollaborateActivity's list, call-phone row and apply text fields from the layout in
 * bind. It sets all three back to null in unbind, so the activity holds no view references once it
 * is unbound.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

public class RentToCollaborateActivity$$ViewBinder<T extends RentToCollaborateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id fails with the quoted description, and castView
    // converts the found View to the field's declared type.
    view = finder.findRequiredView(source, R.id.rec_rent_Collaborate, "field 'rec_rent_Collaborate'");
    target.rec_rent_Collaborate = finder.castView(view, R.id.rec_rent_Collaborate, "field 'rec_rent_Collaborate'");
    view = finder.findRequiredView(source, R.id.rl_call_phone, "field 'rl_call_phone'");
    target.rl_call_phone = finder.castView(view, R.id.rl_call_phone, "field 'rl_call_phone'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tv_apply'");
    target.tv_apply = finder.castView(view, R.id.tv_apply, "field 'tv_apply'");
  }

  @Override public void unbind(T target) {
    target.rec_rent_Collaborate = null;
    target.rl_call_phone = null;
    target.tv_apply = null;
  }
}
