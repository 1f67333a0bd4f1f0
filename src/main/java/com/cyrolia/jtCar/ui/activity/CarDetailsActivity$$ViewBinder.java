/*
 * Binds each of CarDetailsActivity's view fields to the view with the matching id in the source,
 * and clears those fields again. bind looks up each of the ten ids with findRequiredView, passing
 * a field description that the finder uses when the view is missing. It then casts the view to the
 * field's declared type with castView and stores it on the target. unbind sets all ten of those
 * fields back to null, so the activity keeps no view references afterwards.
 */
package com.cyrolia.jtCar.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class CarDetailsActivity$$ViewBinder<T extends CarDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds one view by id and casts it to its field type. A layout that uses one
   * of these ids for a view of another type therefore fails here, while binding, rather than later
   * inside the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rec_car_details, "field 'rec_car_details'");
    target.rec_car_details = finder.castView(view, R.id.rec_car_details, "field 'rec_car_details'");
    view = finder.findRequiredView(source, R.id.ll_car_item, "field 'll_car_item'");
    target.ll_car_item = finder.castView(view, R.id.ll_car_item, "field 'll_car_item'");
    view = finder.findRequiredView(source, R.id.rl_item_state, "field 'rl_item_state'");
    target.rl_item_state = finder.castView(view, R.id.rl_item_state, "field 'rl_item_state'");
    view = finder.findRequiredView(source, R.id.rl_item_content, "field 'rl_item_content'");
    target.rl_item_content = finder.castView(view, R.id.rl_item_content, "field 'rl_item_content'");
    view = finder.findRequiredView(source, R.id.rl_item_problem, "field 'rl_item_problem'");
    target.rl_item_problem = finder.castView(view, R.id.rl_item_problem, "field 'rl_item_problem'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'iv_state'");
    target.iv_state = finder.castView(view, R.id.iv_state, "field 'iv_state'");
    view = finder.findRequiredView(source, R.id.iv_content, "field 'iv_content'");
    target.iv_content = finder.castView(view, R.id.iv_content, "field 'iv_content'");
    view = finder.findRequiredView(source, R.id.iv_problem, "field 'iv_problem'");
    target.iv_problem = finder.castView(view, R.id.iv_problem, "field 'iv_problem'");
    view = finder.findRequiredView(source, R.id.rl_call_phone, "field 'rl_call_phone'");
    target.rl_call_phone = finder.castView(view, R.id.rl_call_phone, "field 'rl_call_phone'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tv_apply'");
    target.tv_apply = finder.castView(view, R.id.tv_apply, "field 'tv_apply'");
  }

  /**
   * This must null exactly the fields that bind sets; a field added to bind but left out here
   * would keep its view reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.rec_car_details = null;
    target.ll_car_item = null;
    target.rl_item_state = null;
    target.rl_item_content = null;
    target.rl_item_problem = null;
    target.iv_state = null;
    target.iv_content = null;
    target.iv_problem = null;
    target.rl_call_phone = null;
    target.tv_apply = null;
  }
}
