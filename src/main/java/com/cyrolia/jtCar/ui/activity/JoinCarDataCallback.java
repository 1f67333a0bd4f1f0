/*
 * Receives the join-car data for AgentRentToJoinActivity, keeps the first model as joinModel, and
 * preselects that model's first city in both the label and the city field. The progress dialog is
 * dismissed on every path, and errors produce no message.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.RentToJoinCarModel;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.List;

class JoinCarDataCallback implements ListCallback<RentToJoinCarModel> {
    final AgentRentToJoinActivity activity;

    JoinCarDataCallback(AgentRentToJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RentToJoinCarModel> datas) {
        // Only the first element is used; with no element, or no city in it, nothing is preselected.
        if (datas.isEmpty() || datas.get(0).getCities() == null || datas.get(0).getCities().isEmpty()) {
            DialogUtils.dismiss(activity.progressDialog);
            return;
        }
        activity.joinModel = datas.get(0);
        activity.tv_chose_city.setText(activity.joinModel.getCities().get(0).getCity_name());
        // city holds a city name, not an id, because JoinSubmitListener sends it as cityName.
        activity.city = "" + activity.joinModel.getCities().get(0).getCity_name();
        DialogUtils.dismiss(activity.progressDialog);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        DialogUtils.dismiss(activity.progressDialog);
    }
}
