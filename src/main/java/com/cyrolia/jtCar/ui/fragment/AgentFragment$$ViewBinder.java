/*
 * Connects AgentFragment's six view fields to the views of its inflated layout through
 * ButterKnife. bind fills them from the layout and unbind sets them back to null, so the fragment
 * holds these views only between the two calls.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class AgentFragment$$ViewBinder<T extends AgentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and then cast to the field's declared type. findRequiredView
   * throws if the id is absent, so a layout change that drops one of these ids fails here at bind
   * time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_collaborate, "field 'll_collaborate'");
    target.ll_collaborate = finder.castView(view, R.id.ll_collaborate, "field 'll_collaborate'");
    view = finder.findRequiredView(source, R.id.ll_long_rent, "field 'll_long_rent'");
    target.ll_long_rent = finder.castView(view, R.id.ll_long_rent, "field 'll_long_rent'");
    view = finder.findRequiredView(source, R.id.ll_rent_to_buy, "field 'll_rent_to_buy'");
    target.ll_rent_to_buy = finder.castView(view, R.id.ll_rent_to_buy, "field 'll_rent_to_buy'");
    view = finder.findRequiredView(source, R.id.ll_join, "field 'll_join'");
    target.ll_join = finder.castView(view, R.id.ll_join, "field 'll_join'");
    view = finder.findRequiredView(source, R.id.rl_call_phone, "field 'rl_call_phone'");
    target.rl_call_phone = finder.castView(view, R.id.rl_call_phone, "field 'rl_call_phone'");
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tv_weixin'");
    target.tv_weixin = finder.castView(view, R.id.tv_weixin, "field 'tv_weixin'");
  }

  @Override public void unbind(T target) {
    target.ll_collaborate = null;
    target.ll_long_rent = null;
    target.ll_rent_to_buy = null;
    target.ll_join = null;
    target.rl_call_phone = null;
    target.tv_weixin = null;
  }
}
