/*
 * Applies a reloaded first page to the budget widget, replacing its list model, ending any refresh
 * and scrolling back to the top.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.ChoseCarListModel;

import java.util.List;

class BudgetReloadCallback implements ListCallback<ChoseCarListModel> {
    final ChoseCarBudgetWidget widget;

    BudgetReloadCallback(ChoseCarBudgetWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onSuccess(List<ChoseCarListModel> responses) {
        ChoseCarListModel chosecarlsitModel = responses.get(0);
        widget.setChoseCarListModel(chosecarlsitModel);
        widget.refreshLayout.refreshComplete();
        // Scrolling to position zero keeps the view from staying deep in a list whose content was
        // just replaced.
        widget.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onError(String code, String reason) {}
}
