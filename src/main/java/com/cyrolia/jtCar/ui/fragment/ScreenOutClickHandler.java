/*
 * Shows the screen-out options in the choose-car scheme widget. The filter model is fetched over
 * HTTP while the fragment has none and is reused from the fragment after that.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.view.View;

import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.model.ChoseCarScreenOutModel;
import com.cyrolia.jtCar.ui.sectionwidget.ChoseCarSchemeWidget;
import com.cyrolia.jtCar.utils.DialogUtils;

class ScreenOutClickHandler implements ChoseCarSchemeWidget.ScreenOutClickListener {
    final ChoseCarFragment fragment;

    ScreenOutClickHandler(ChoseCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setScreenOutOnClick(View v) {
        if (fragment.screenOutModel == null) {
            // The dialog is kept on the fragment so ScreenOutCallback can dismiss it after success
            // or failure.
            fragment.progressDialog = DialogUtils.showProgressDialog(fragment.getActivity(), "正在努力加载");
            // No reference to the request is kept; its result reaches the fragment only through
            // ScreenOutCallback.
            new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.chose_car_screen_out(), ChoseCarScreenOutModel.class, new ScreenOutCallback(this));
        } else {
            fragment.schemeWidget.setChoseCarScreenOutModel(fragment.screenOutModel);
        }
    }
}
