package com.cyrolia.jtCar.ui.sectionwidget;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarListModel;

import java.util.List;

/**
 * Handles a reload after a filter change: replaces the scheme list and jumps to the top.
 */
class SchemeReloadCallback implements ListCallback<ChoseCarListModel> {
    final ChoseCarSchemeWidget widget;

    SchemeReloadCallback(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSuccess(List<ChoseCarListModel> responses) {
        widget.setChoseCarListModel(responses.get(0));
        widget.refreshLayout.refreshComplete();
        // The list now holds results for new filters, so it jumps back to the top.
        widget.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onError(String code, String reason) {}
}
