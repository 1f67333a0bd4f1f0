/*
 * Asks the budget widget for its next page when a scroll state change finds the row after the last
 * car on screen.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.support.v7.widget.RecyclerView;

class BudgetScrollListener extends RecyclerView.OnScrollListener {
    final ChoseCarBudgetWidget widget;

    BudgetScrollListener(ChoseCarBudgetWidget widget) {
        super();
        this.widget = widget;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A position equal to the car count is one past the last car; with 10 cars that is
        // position 10. The adapter is set to loading before the request.
        if (widget.listModel != null && widget.layoutManager.findLastVisibleItemPosition() == widget.listModel.getCars().size()) {
            widget.setChoseCarListModel(widget.listModel, widget.adapter.STATE_LOADING);
            widget.loadNextPage();
        }
    }
}
