/*
 * Receives a budget car list and shows it in the choose-car fragment, storing the first model,
 * giving it to the budget widget and making that widget the content container's only child.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarListModel;

import java.util.List;

class ChoseCarListCallback implements ListCallback<ChoseCarListModel> {
    final ChoseCarFragment fragment;

    ChoseCarListCallback(ChoseCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ChoseCarListModel> list) {
        fragment.budgetListModel = list.get(0);
        // Clearing the container first detaches the widget, which can then be added again without
        // already having a parent.
        fragment.choese_content.removeAllViews();
        fragment.budgetWidget.setChoseCarListModel(fragment.budgetListModel);
        fragment.choese_content.addView(fragment.budgetWidget);
    }

    @Override
    public void onError(String error, String errorCode) {

    }
}
