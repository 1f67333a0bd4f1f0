/*
 * Connects the scheme widget's pull-to-refresh frame to refreshList, which reloads the first page.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class SchemePtrHandler implements PtrHandler {
    final ChoseCarSchemeWidget widget;

    SchemePtrHandler(ChoseCarSchemeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        widget.refreshList();

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
