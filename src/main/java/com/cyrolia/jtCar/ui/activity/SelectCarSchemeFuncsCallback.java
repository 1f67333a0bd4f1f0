/*
 * Handles the reply that lists the scheme options for SelectCarSchemeActivity and closes the
 * activity's progress dialog on success and on error alike.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.AllFuncsModel;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.List;

/**
 * Keeps the loaded scheme options and builds their views.
 */
class SelectCarSchemeFuncsCallback implements ListCallback<AllFuncsModel> {
    final SelectCarSchemeActivity activity;

    SelectCarSchemeFuncsCallback(SelectCarSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<AllFuncsModel> datas) {
        // allFuncs is set before renderOptions is called. Only the first reply element is kept, so
        // an empty list would throw before the dialog is dismissed.
        activity.allFuncs = datas.get(0);
        activity.renderOptions();
        DialogUtils.dismiss(activity.progressDialog);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        activity.showMsg(errorMsg);
        DialogUtils.dismiss(activity.progressDialog);
    }
}
