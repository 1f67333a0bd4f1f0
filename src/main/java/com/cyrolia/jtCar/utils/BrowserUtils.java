/*
 * Opens a URL by parsing it and starting an ACTION_VIEW intent from the given activity.
 */
package com.cyrolia.jtCar.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class BrowserUtils {

    public static void openBrowser(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
