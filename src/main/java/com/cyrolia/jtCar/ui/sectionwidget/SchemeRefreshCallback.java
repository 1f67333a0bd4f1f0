/*
 * Callback for a pull-to-refresh request of the scheme list: success shows the first returned
 * model and "刷新成功", failure keeps the list and shows a network hint; both end the refresh.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarListModel;

import java.util.List;

/**
 * Handles the scheme list's pull-to-refresh result: replaces the list and reports the outcome on
 * the header.
 */
class SchemeRefreshCallback implements ListCallback<ChoseCarListModel> {
    final ChoseCarSchemeWidget widget;

    SchemeRefreshCallback(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSuccess(List<ChoseCarListModel> responses) {
        widget.setChoseCarListModel(responses.get(0));
        widget.refreshLayout.refreshComplete();
        // Written after refreshComplete; the header leaves statusText untouched on completion, so
        // this text stays.
        widget.refreshLayout.getHeader().statusText.setText("刷新成功");
    }

    @Override
    public void onError(String code, String reason) {
        widget.refreshLayout.getHeader().statusText.setText("刷新失败，请检查网络连接");
        widget.refreshLayout.refreshComplete();
    }
}
