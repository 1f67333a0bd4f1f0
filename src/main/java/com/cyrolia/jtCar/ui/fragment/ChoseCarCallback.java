/*
 * Handles the car-list response for ChoseCarFragment: the first model fills the reused scheme
 * widget, and an error shows the server message in a short toast.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.widget.Toast;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarListModel;

import java.util.List;

class ChoseCarCallback implements ListCallback<ChoseCarListModel> {
    final ChoseCarFragment fragment;

    ChoseCarCallback(ChoseCarFragment target){
        fragment=target;
    }

    @Override
    public void onSuccess(List<ChoseCarListModel> data) {
        fragment.schemeListModel =data.get(0);
        fragment.schemeWidget.setChoseCarListModel(fragment.schemeListModel);
        // The reused widget is detached first because addView throws for a view that already has a
        // parent; this also leaves the widget as the container's only child.
        fragment.choese_content.removeAllViews();
        fragment.choese_content.addView(fragment.schemeWidget);
    }

    @Override
    public void onError(String error, String message) {
        Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
