/*
 * Static helpers that build, show and return the app's dialogs: a progress dialog with text, a
 * list of items with a cancel button, and the update dialog. dismiss closes any of them only when
 * it is present and showing.
 */
package com.cyrolia.jtCar.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.ui.widget.UpdateDialog;

public class DialogUtils {

    /**
     * The text is set after show(): the dialog finds its views in onCreate.
     */
    public static ProgressDialog showProgressDialog(Context context, String text) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        dialog.setDialogText(text);
        return dialog;
    }

    public static Dialog showItemDialog(Context context, String title, String[] items, DialogItemListener listener) {
        // One listener serves both the item list and the "取消" button; it tells them apart by the
        // which value.
        ItemDialogClickListener clickListener = new ItemDialogClickListener(listener);
        // Builder.show creates and shows the dialog in one step and returns it.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, clickListener)
                .setNegativeButton("取消", clickListener)
                .show();
    }

    /**
     * Update opens downloadUrl in a browser, cancel closes; with showIgnore the "ignore" box stores
     * ignoreText when ticked.
     */
    public static UpdateDialog showUpdateDialog(Activity activity, String content, String downloadUrl,
                                                String title, boolean showIgnore, String ignoreText) {
        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.show();
        dialog.setMarkDwon(content);
        ((TextView) dialog.findViewById(R.id.tv_version)).setText(title);
        if (showIgnore) {
            dialog.setCbShow(ignoreText);
        }
        dialog.setOnClickListener(new UpdateDialogClickListener(activity, dialog, downloadUrl));
        return dialog;
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface DialogItemListener {
        /**
         * Receives the index of the tapped item in the items array.
         */
        void setItemOnClick(int which);

        /**
         * Called for the cancel button only.
         */
        void setNegativeButtonOnClick();
    }
}
