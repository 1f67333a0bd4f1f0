/*
 * Shows a short Snackbar with a string resource, attached to the given view.
 */
package com.cyrolia.jtCar.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackUtils {

    public static void show(View view, int resId) {
        Snackbar.make(view, resId, Snackbar.LENGTH_SHORT).show();
    }
}
