package com.elnovik.umeng.share;

import android.app.Activity;
import android.content.Intent;

/**
 * The app's share helper: opens Android's share chooser with the title as subject and the
 * content, the picture's link and the target link as text.
 */
public class ShareHelper {
    final Activity activity;

    ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public static ShareHelper getInstance(Activity activity) {
        // A new helper on every call; nothing is shared between calls.
        return new ShareHelper(activity);
    }

    public void openShare(String title, String content, String imageUrl, String targetUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The parts are joined with single spaces; a null part appears as the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, content + " " + imageUrl + " " + targetUrl);
        // The chooser lets the user pick the target app and shows title as its heading.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
