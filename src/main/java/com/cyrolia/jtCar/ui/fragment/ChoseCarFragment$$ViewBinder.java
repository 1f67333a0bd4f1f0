/*
 * Binds ChoseCarFragment's content frame, tab group, drawer layout and drawer list to their layout
 * ids through ButterKnife, and sets them to null in unbind.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class ChoseCarFragment$$ViewBinder<T extends ChoseCarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is absent, and castView throws if the view is not of the field's
   * type, so the layout must keep all four ids with matching view classes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.choese_content, "field 'choese_content'");
    target.choese_content = finder.castView(view, R.id.choese_content, "field 'choese_content'");
    view = finder.findRequiredView(source, R.id.rg_chosecar, "field 'rg_chosecar'");
    target.rg_chosecar = finder.castView(view, R.id.rg_chosecar, "field 'rg_chosecar'");
    view = finder.findRequiredView(source, R.id.dl_drawer, "field 'dl_drawer'");
    target.dl_drawer = finder.castView(view, R.id.dl_drawer, "field 'dl_drawer'");
    view = finder.findRequiredView(source, R.id.left_drawer, "field 'left_drawer'");
    target.left_drawer = finder.castView(view, R.id.left_drawer, "field 'left_drawer'");
  }

  @Override public void unbind(T target) {
    target.choese_content = null;
    target.rg_chosecar = null;
    target.dl_drawer = null;
    target.left_drawer = null;
  }
}
