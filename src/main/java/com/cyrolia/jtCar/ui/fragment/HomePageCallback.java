/*
 * Stores the first home page model from a request on the home fragment and, only when that model
 * is not null, pushes it into the fragment's adapter.
 */
package com.cyrolia.jtCar.ui.fragment;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.HomePageModel;

import java.util.List;

class HomePageCallback implements ListCallback<HomePageModel> {
    final HomeFragment fragment;

    HomePageCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<HomePageModel> list) {
        fragment.homePage = list.get(0);
        if (fragment.homePage != null) fragment.adapter.notifyDataChanged(fragment.homePage);
    }

    @Override
    public void onError(String error, String errorCode) {

    }
}
