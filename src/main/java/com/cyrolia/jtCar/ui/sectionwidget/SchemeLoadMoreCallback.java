/*
 * Merges the result of a next-page request into the scheme widget's list; the success and error
 * paths both set canLoadMore true again.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarListModel;

import java.util.List;

class SchemeLoadMoreCallback implements ListCallback<ChoseCarListModel> {
    final ChoseCarSchemeWidget widget;

    SchemeLoadMoreCallback(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSuccess(List<ChoseCarListModel> responses) {
        // No response, or a page with zero cars, counts as the end of the data: the list stays as
        // it was and the adapter is given the no-more state.
        ChoseCarListModel chosecarlsitModel = responses.isEmpty() ? null : responses.get(0);
        if (chosecarlsitModel == null || chosecarlsitModel.getCars().size() == 0) {
            widget.setChoseCarListModel(widget.listModel, widget.adapter.STATE_NO_MORE);
            widget.canLoadMore = true;
        } else {
            widget.canLoadMore = true;
            // Cars are appended to the existing model in place; page advances only here, so the
            // next loadNextPage asks for the page after this one.
            widget.listModel.getCars().addAll(chosecarlsitModel.getCars());
            widget.setChoseCarListModel(widget.listModel, widget.adapter.STATE_IDLE);
            ChoseCarSchemeWidget.page++;
        }

    }

    @Override
    public void onError(String code, String reason) {
        // The footer turns back to idle and loading is allowed again, so the page can be retried.
        widget.canLoadMore = true;
        widget.setChoseCarListModel(widget.listModel, widget.adapter.STATE_IDLE);
    }
}
