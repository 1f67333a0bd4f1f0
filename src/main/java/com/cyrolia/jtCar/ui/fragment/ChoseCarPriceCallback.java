/*
 * Fills the choose-car fragment's category adapter from a price filter request, with either the
 * first-payment or the rent options of the first returned model. The progress dialog is closed
 * whether the request succeeds or fails.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarScreenOutModel;
import com.cyrolia.jtCar.utils.DialogUtils;

import java.util.List;

class ChoseCarPriceCallback implements ListCallback<ChoseCarScreenOutModel> {
    final ChoseCarFragment fragment;
    final int type;

    ChoseCarPriceCallback(ChoseCarFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(List<ChoseCarScreenOutModel> list) {
        fragment.screenOutModel = list.get(0);
        DialogUtils.dismiss(fragment.progressDialog);
        // Equal to the fragment's firstPayType means first-payment options; any other type value
        // means rent options.
        if (type == fragment.firstPayType) {
            fragment.categoryAdapter.notifyDataChanged(fragment.screenOutModel.getFirstPay());
        } else {
            fragment.categoryAdapter.notifyDataChanged(fragment.screenOutModel.getRent());
        }
    }

    @Override
    public void onError(String error, String errorCode) {
        DialogUtils.dismiss(fragment.progressDialog);
        // On failure the adapter is given null in place of an options list.
        fragment.categoryAdapter.notifyDataChanged(null);
    }
}
