/*
 * Copies the five bottom-menu views of MainActivity's layout into its fields and clears them
 * again. bind looks up each id in source through the Finder. findRequiredView fails with an error
 * naming the field when the id is absent, and castView casts the found view to the field's type.
 * unbind sets every field back to null so the activity no longer holds the views.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class MainActivity$$ViewBinder<T extends com.cyrolia.jtCar.ui.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radgroup_menu, "field 'radgroup_menu'");
    target.radgroup_menu = finder.castView(view, R.id.radgroup_menu, "field 'radgroup_menu'");
    view = finder.findRequiredView(source, R.id.rad_chose_car, "field 'rad_chose_car'");
    target.rad_chose_car = finder.castView(view, R.id.rad_chose_car, "field 'rad_chose_car'");
    view = finder.findRequiredView(source, R.id.rad_agent, "field 'rad_agent'");
    target.rad_agent = finder.castView(view, R.id.rad_agent, "field 'rad_agent'");
    view = finder.findRequiredView(source, R.id.rad_home, "field 'rad_home'");
    target.rad_home = finder.castView(view, R.id.rad_home, "field 'rad_home'");
    view = finder.findRequiredView(source, R.id.rad_mine, "field 'rad_mine'");
    target.rad_mine = finder.castView(view, R.id.rad_mine, "field 'rad_mine'");
  }

  @Override public void unbind(T target) {
    target.radgroup_menu = null;
    target.rad_chose_car = null;
    target.rad_agent = null;
    target.rad_home = null;
    target.rad_mine = null;
  }
}
