/*
 * Opens the collaboration screen when the collaboration block on the home list is tapped. It
 * passes the share link, image, title and content from the adapter's share entry with id 3 when
 * setShareUrls found one, and otherwise opens the plain screen.
 */
package com.cyrolia.jtCar.adapter;

import android.view.View;

import com.cyrolia.jtCar.ActivityLauncher;

class CollaborateClickListener implements View.OnClickListener {
    private final HomeAdapter homeAdapter;

    CollaborateClickListener(HomeAdapter homeAdapter) {
        this.homeAdapter = homeAdapter;
    }

    @Override
    public void onClick(View v) {
        if (homeAdapter.shareCollaborate != null) {
            ActivityLauncher.showRentToCollaborateActivity(homeAdapter.context,  homeAdapter.shareCollaborate.getShareUrl(), homeAdapter.shareCollaborate.getImgUrl(), homeAdapter.shareCollaborate.getTitle(), homeAdapter.shareCollaborate.getContent());
        } else {
            ActivityLauncher.showRentToCollaborateActivity(homeAdapter.context);
        }
    }
}
