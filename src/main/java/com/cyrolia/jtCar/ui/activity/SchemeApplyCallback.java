/*
 * Handles the reply to the scheme lookup sent by SelectCarSchemeSubmitListener and reaches
 * SelectCarSchemeActivity through that parent.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ApplyForSchemeModel;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.List;

/**
 * Loads the details of the scheme found, or tells the user that there is none.
 */
class SchemeApplyCallback implements ListCallback<ApplyForSchemeModel> {
    final SelectCarSchemeSubmitListener parent;

    SchemeApplyCallback(SelectCarSchemeSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(List<ApplyForSchemeModel> datas) {
        // Only the first element of the reply is read.
        ApplyForSchemeModel scheme = datas.get(0);
        // Only is_exist equal to 1 counts as found. On that path the loading dialog stays open for
        // loadCarDetails, while any other value closes it here.
        if (scheme.getIs_exist() == 1) {
            parent.activity.applyScheme = scheme;
            parent.activity.loadCarDetails();
        } else {
            DialogUtils.dismiss(parent.activity.loadingDialog);
            parent.activity.showMsg("暂无该方案，请重新选择");
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        parent.activity.showMsg(errorMsg);
        DialogUtils.dismiss(parent.activity.loadingDialog);
    }
}
