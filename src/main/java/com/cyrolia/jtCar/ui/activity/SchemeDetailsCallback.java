/*
 * Receives car details for SelectCarSchemeActivity. It posts the first model, together with the
 * scheme's buy-car city name, on the default EventBus, then dismisses loadingDialog and finishes.
 * On error the server message is shown and the activity stays open.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.CarDetailsModel;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.cardetail.CarDetailParams;

import java.util.List;

import de.greenrobot.event.EventBus;

class SchemeDetailsCallback implements ListCallback<CarDetailsModel> {
    final SelectCarSchemeActivity activity;

    SchemeDetailsCallback(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CarDetailsModel> datas) {
        CarDetailsModel detailsModel = datas.get(0);
        EventBus.getDefault().post(new CarDetailParams(detailsModel, activity.applyScheme.getFunc().getBuyCarCityName()));
        DialogUtils.dismiss(activity.loadingDialog);
        // The details are posted before finish, so subscribers receive them as the screen closes.
        activity.finish();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        activity.showMsg(errorMsg);
        DialogUtils.dismiss(activity.loadingDialog);
    }
}
