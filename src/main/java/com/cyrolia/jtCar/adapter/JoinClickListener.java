/*
 * Opens the join screen when the join block on the home list is tapped. It passes the share link,
 * image, title and content from the adapter's share entry with id 4 when one was found, and
 * otherwise opens the plain screen.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class JoinClickListener implements View.OnClickListener {
    private final HomeAdapter homeAdapter;

    JoinClickListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void onClick(View v) {
        if (homeAdapter.shareJoin != null) {
            ActivityLauncher.showRentToJoinActivity(homeAdapter.context, homeAdapter.shareJoin.getShareUrl(), homeAdapter.shareJoin.getImgUrl(), homeAdapter.shareJoin.getTitle(), homeAdapter.shareJoin.getContent());
        } else {
            ActivityLauncher.showRentToJoinActivity(homeAdapter.context);
        }
    }
}
