/*
 * Merges the result of a next-page request into the budget widget's car list, and sets canLoadMore
 * true again on every path.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarListModel;

import java.util.List;

class BudgetLoadMoreCallback implements ListCallback<ChoseCarListModel> {
    final ChoseCarBudgetWidget widget;

    BudgetLoadMoreCallback(ChoseCarBudgetWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSuccess(List<ChoseCarListModel> responses) {
        // No response, or a page with zero cars, counts as the end of the data: the list is kept
        // as it is and the adapter is given the no-more state.
        ChoseCarListModel chosecarlsitModel = responses.isEmpty() ? null : responses.get(0);
        if(chosecarlsitModel == null || chosecarlsitModel.getCars().size() == 0) {
            widget.setChoseCarListModel(widget.listModel,widget.adapter.STATE_NO_MORE);
            widget.canLoadMore = true;
        } else {
            // New cars are appended to the existing model in place, and currentPage advances only
            // here, on a page that brought cars.
            widget.listModel.getCars().addAll(chosecarlsitModel.getCars());
            widget.setChoseCarListModel(widget.listModel, widget.adapter.STATE_IDLE);
            widget.canLoadMore = true;
            ChoseCarBudgetWidget.currentPage++;
        }
    }

    @Override
    public void onError(String code, String reason) {
        // The footer turns back to idle and loading is allowed again, so the page can be retried.
        widget.canLoadMore = true;
        widget.setChoseCarListModel(widget.listModel, widget.adapter.STATE_IDLE);
    }
}
