/*
 * Connects the budget widget's pull-to-refresh frame to its first-page request.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class BudgetPtrHandler implements PtrHandler {
    final ChoseCarBudgetWidget widget;

    BudgetPtrHandler(ChoseCarBudgetWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        widget.requestFirstPage();

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
