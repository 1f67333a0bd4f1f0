/*
 * ButterKnife view binder for ScreenOutServiceAdapter.MyViewHolder. bind looks up each of the four
 * circle text views by id in the source view, casts each one to TextView and assigns it to the
 * matching holder field. unbind sets all four fields back to null. If a view is missing,
 * findRequiredView fails, and the error names the field given in the description string.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class ScreenOutServiceAdapter$MyViewHolder$$ViewBinder<T extends ScreenOutServiceAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cirlcle_text_1, "field 'tv_cirlcle_text_1'");
    target.tv_cirlcle_text_1 = finder.castView(view, R.id.tv_cirlcle_text_1, "field 'tv_cirlcle_text_1'");
    view = finder.findRequiredView(source, R.id.tv_cirlcle_text_2, "field 'tv_cirlcle_text_2'");
    target.tv_cirlcle_text_2 = finder.castView(view, R.id.tv_cirlcle_text_2, "field 'tv_cirlcle_text_2'");
    view = finder.findRequiredView(source, R.id.tv_cirlcle_text_3, "field 'tv_cirlcle_text_3'");
    target.tv_cirlcle_text_3 = finder.castView(view, R.id.tv_cirlcle_text_3, "field 'tv_cirlcle_text_3'");
    view = finder.findRequiredView(source, R.id.tv_cirlcle_text_4, "field 'tv_cirlcle_text_4'");
    target.tv_cirlcle_text_4 = finder.castView(view, R.id.tv_cirlcle_text_4, "field 'tv_cirlcle_text_4'");
  }

  @Override
  public void unbind(T target) {
    target.tv_cirlcle_text_1 = null;
    target.tv_cirlcle_text_2 = null;
    target.tv_cirlcle_text_3 = null;
    target.tv_cirlcle_text_4 = null;
  }
}
