/*
 * Loads the join order result into the right-hand order list fragment, storing null for an empty
 * list and the first element otherwise. The fragment's list and empty state are then set up before
 * its join adapter is refreshed with the stored model.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.MineOrderJoinModel;

import java.util.List;

class JoinOrderCallback implements ListCallback<MineOrderJoinModel> {
    final OrderListRightFragment fragment;

    JoinOrderCallback(OrderListRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<MineOrderJoinModel> list) {
        fragment.joinModel = list.isEmpty() ? null : list.get(0);
        fragment.initList();
        fragment.initEmptyState();
        fragment.joinAdapter.notifyDataChanged(fragment.joinModel);
    }

    @Override
    public void onError(String error, String errorCode) {
    }
}
