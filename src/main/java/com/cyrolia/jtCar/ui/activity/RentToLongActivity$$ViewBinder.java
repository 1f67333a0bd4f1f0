/*
 * Connects RentToLongActivity's RecyclerView field to the rec_rent_long view on bind, failing with
 * the quoted description if absent, and nulls it on unbind.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.view.GestureBackRecyclerView;

public class RentToLongActivity$$ViewBinder<T extends RentToLongActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rec_rent_long, "field 'rec_rent_long'");
    target.rec_rent_long = finder.castView(view, R.id.rec_rent_long, "field 'rec_rent_long'");
  }

  @Override public void unbind(T target) {
    target.rec_rent_long = null;
  }
}
