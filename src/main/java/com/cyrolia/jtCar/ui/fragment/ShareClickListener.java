/*
 * Opens the share panel from the home fragment. It shares the title and content of the adapter's
 * rent-to-buy share data when present, and the app's own title and content strings otherwise, with
 * the app icon and download link from ApiUrls in both cases.
 */
package com.cyrolia.jtCar.ui.fragment;

import android.view.View;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.model.HomePageModel;
import com.elnovik.umeng.share.ShareHelper;

class ShareClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ShareClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // shareRentToBuy is read at click time, so the text shared matches whatever the adapter
        // holds at that moment.
        if (fragment.adapter.shareRentToBuy != null){
            HomePageModel.Share share = fragment.adapter.shareRentToBuy;
            ShareHelper.getInstance(fragment.getActivity())
                    .openShare(share.getTitle(), share.getContent(), ApiUrls.appIcon(), ApiUrls.download_apk());
        }else {
            ShareHelper.getInstance(fragment.getActivity())
                    .openShare(fragment.getResources().getString(R.string.app_title),
                            fragment.getResources().getString(R.string.app_content),
                            ApiUrls.appIcon(), ApiUrls.download_apk());

        }


    }
}
