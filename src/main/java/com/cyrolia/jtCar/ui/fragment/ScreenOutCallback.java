/*
 * Receives the screen-out filter model for the choose-car fragment, which it reaches through the
 * click handler that sent the request.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarScreenOutModel;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.List;

class ScreenOutCallback implements ListCallback<ChoseCarScreenOutModel> {
    final ScreenOutClickHandler parent;

    ScreenOutCallback(ScreenOutClickHandler handler) {
        parent = handler;
    }

    @Override
    public void onSuccess(List<ChoseCarScreenOutModel> list) {
        // Keeping the model on the fragment lets later clicks reuse it without another request.
        parent.fragment.screenOutModel = list.get(0);
        parent.fragment.schemeWidget.setChoseCarScreenOutModel(parent.fragment.screenOutModel);
        DialogUtils.dismiss(parent.fragment.progressDialog);
    }

    @Override
    public void onError(String error, String errorCode) {
        // On failure screenOutModel stays null, so the next click sends the request again.
        DialogUtils.dismiss(parent.fragment.progressDialog);
    }
}
