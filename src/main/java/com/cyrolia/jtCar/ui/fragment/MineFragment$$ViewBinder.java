/*
 * Binds MineFragment's settings icon, avatar, name text and five row layouts by id from a
 * ButterKnife source, and unbind clears every field it set.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cyrolia.jtCar.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup reuses the local view, and castView then converts it to the field's declared type,
   * such as SimpleDraweeView for dv_person or RelativeLayout for the rows.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found; the quoted field name is the label used in
    // that error and in any cast failure.
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'iv_setting'");
    target.iv_setting = finder.castView(view, R.id.iv_setting, "field 'iv_setting'");
    view = finder.findRequiredView(source, R.id.dv_person, "field 'dv_person'");
    target.dv_person = finder.castView(view, R.id.dv_person, "field 'dv_person'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.rl_service, "field 'rl_service'");
    target.rl_service = finder.castView(view, R.id.rl_service, "field 'rl_service'");
    view = finder.findRequiredView(source, R.id.rl_apply, "field 'rl_apply'");
    target.rl_apply = finder.castView(view, R.id.rl_apply, "field 'rl_apply'");
    view = finder.findRequiredView(source, R.id.rl_privilege, "field 'rl_privilege'");
    target.rl_privilege = finder.castView(view, R.id.rl_privilege, "field 'rl_privilege'");
    view = finder.findRequiredView(source, R.id.rl_problem, "field 'rl_problem'");
    target.rl_problem = finder.castView(view, R.id.rl_problem, "field 'rl_problem'");
    view = finder.findRequiredView(source, R.id.rl_feedback, "field 'rl_feedback'");
    target.rl_feedback = finder.castView(view, R.id.rl_feedback, "field 'rl_feedback'");
  }

  /**
   * Nulls all eight fields so the fragment holds no views after unbinding; the list matches the
   * fields bound above.
   */
  @Override public void unbind(T target) {
    target.iv_setting = null;
    target.dv_person = null;
    target.tv_name = null;
    target.rl_service = null;
    target.rl_apply = null;
    target.rl_privilege = null;
    target.rl_problem = null;
    target.rl_feedback = null;
  }
}
