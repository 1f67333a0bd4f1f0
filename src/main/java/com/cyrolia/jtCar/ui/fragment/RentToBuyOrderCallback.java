/*
 * Loads the rent-to-buy order result into the left-hand order list fragment, storing null for an
 * empty list and the first element otherwise. The fragment's list and empty state are then set up
 * before its rent-to-buy adapter is refreshed with the stored model.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.MineOrderRentToBuyModel;

import java.util.List;

class RentToBuyOrderCallback implements ListCallback<MineOrderRentToBuyModel> {
    final OrderListLeftFragment fragment;

    RentToBuyOrderCallback(OrderListLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<MineOrderRentToBuyModel> list) {
        fragment.rentToBuyModel = list.isEmpty() ? null : list.get(0);
        fragment.initList();
        fragment.initEmptyState();
        fragment.rentToBuyAdapter.notifyDataChanged(fragment.rentToBuyModel);
    }

    @Override
    public void onError(String error, String errorCode) {
    }
}
