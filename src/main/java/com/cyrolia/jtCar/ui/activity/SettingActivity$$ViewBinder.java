/*
 * Connects the views of SettingActivity's layout to its seven fields, and clears them again. bind
 * looks up each id in source through the finder, which fails for a missing view, then casts the
 * view to the field's type. The string names the field for that failure. unbind sets all seven
 * fields to null, so the activity no longer holds the views after it is unbound.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local view variable is reused for each id in turn.
    View view;
    view = finder.findRequiredView(source, R.id.rl_cache, "field 'rl_cache'");
    target.rl_cache = finder.castView(view, R.id.rl_cache, "field 'rl_cache'");
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'tv_cache'");
    target.tv_cache = finder.castView(view, R.id.tv_cache, "field 'tv_cache'");
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rl_about'");
    target.rl_about = finder.castView(view, R.id.rl_about, "field 'rl_about'");
    view = finder.findRequiredView(source, R.id.rl_check_version, "field 'rl_check_version'");
    target.rl_check_version = finder.castView(view, R.id.rl_check_version, "field 'rl_check_version'");
    view = finder.findRequiredView(source, R.id.btn_login_out, "field 'btn_login_out'");
    target.btn_login_out = finder.castView(view, R.id.btn_login_out, "field 'btn_login_out'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.rl_grade, "field 'rl_grade'");
    target.rl_grade = finder.castView(view, R.id.rl_grade, "field 'rl_grade'");
  }

  @Override public void unbind(T target) {
    target.rl_cache = null;
    target.tv_cache = null;
    target.rl_about = null;
    target.rl_check_version = null;
    target.btn_login_out = null;
    target.tv_version = null;
    target.rl_grade = null;
  }
}
