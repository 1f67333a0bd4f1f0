/*
 * Loads the long rent order result into the center order list fragment, storing null for an empty
 * list and the first element otherwise. The fragment's list and empty state are then set up before
 * its long rent adapter is refreshed with the stored model.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.MineOrderLongRentModel;

import java.util.List;

class LongRentOrderCallback implements ListCallback<MineOrderLongRentModel> {
    final OrderListCenterFragment fragment;

    LongRentOrderCallback(OrderListCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<MineOrderLongRentModel> list) {
        fragment.longRentModel = list.isEmpty() ? null : list.get(0);
        fragment.initList();
        fragment.initEmptyState();
        fragment.longRentAdapter.notifyDataChanged(fragment.longRentModel);
    }

    @Override
    public void onError(String error, String errorCode) {
    }
}
