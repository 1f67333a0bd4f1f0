/*
 * Assigns AgentRentToBuyActivity's four view fields from its layout by id and clears them again;
 * those fields stay null until bind has run.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class AgentRentToBuyActivity$$ViewBinder<T extends AgentRentToBuyActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // fails when the view is not the field's declared type, so removing or retyping one of
        // these ids breaks binding.
        view = finder.findRequiredView(source, R.id.btn_apply, "field 'btn_apply'");
        target.btn_apply = finder.castView(view, R.id.btn_apply, "field 'btn_apply'");
        view = finder.findRequiredView(source, R.id.tv_chose_car, "field 'tv_chose_car'");
        target.tv_chose_car = finder.castView(view, R.id.tv_chose_car, "field 'tv_chose_car'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    }

    @Override public void unbind(T target) {
        // Nulling each field drops the activity's references to the views after unbind.
        target.btn_apply = null;
        target.tv_chose_car = null;
        target.et_phone = null;
        target.iv_back = null;
    }
}
