/*
 * Asks the scheme widget for its next page when a scroll state change finds the row after the last
 * car on screen.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.support.v7.widget.RecyclerView;

class SchemeScrollListener extends RecyclerView.OnScrollListener {
    final ChoseCarSchemeWidget widget;

    SchemeScrollListener(ChoseCarSchemeWidget widget) {
        super();
        this.widget = widget;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A position equal to the car count is one past the last car; with 10 cars that is
        // position 10. The adapter shows loading before loadNextPage, which sends nothing while a
        // request is pending.
        if (widget.listModel != null && widget.layoutManager.findLastVisibleItemPosition() == widget.listModel.getCars().size()) {
            widget.setChoseCarListModel(widget.listModel, widget.adapter.STATE_LOADING);
            widget.loadNextPage();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
