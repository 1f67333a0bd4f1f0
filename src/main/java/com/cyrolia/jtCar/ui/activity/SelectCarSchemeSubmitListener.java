package com.cyrolia.jtCar.ui.activity;

import android.view.View;

import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.model.ApplyForSchemeModel;
import com.cyrolia.jtCar.utils.DialogUtils;

/**
 * Asks the server for the scheme of this car with the chosen deposit, period and city.
 */
class SelectCarSchemeSubmitListener implements View.OnClickListener {
    final SelectCarSchemeActivity activity;

    SelectCarSchemeSubmitListener(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loadingDialog stays open through loadCarDetails; SchemeDetailsCallback dismisses it.
        activity.loadingDialog = DialogUtils.showProgressDialog(activity, "正在提交");
        // Concatenating with a string literal turns the form into a String through its toString.
        String params = "" + new BaseForm()
                .addParam("carId", activity.carId)
                .addParam("funcName", activity.selectedScheme)
                .addParam("time", activity.selectedDate)
                .addParam("cityId", activity.selectedCityId);
        // The callback is given this listener rather than the activity.
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_POST, ApiUrls.car_details_apply(), params, ApplyForSchemeModel.class, new SchemeApplyCallback(this));
    }
}
