/*
 * Assigns AgentRentToCollaborateActivity's two inputs, apply button and back icon from its layout
 * by id, and clears them again; the fields stay null until bind has run.
 */
package com.cyrolia.jtCar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.R;

public class AgentRentToCollaborateActivity$$ViewBinder<T extends AgentRentToCollaborateActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted description if the id is missing, and each cast fails
        // if the view type differs from the field's declared type.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.btn_apply, "field 'btn_apply'");
        target.btn_apply = finder.castView(view, R.id.btn_apply, "field 'btn_apply'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    }

    @Override public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views.
        target.et_phone = null;
        target.et_name = null;
        target.btn_apply = null;
        target.iv_back = null;
    }
}
