/*
 * Handles the two buttons of an update dialog: cancel only dismisses it, while update hands the
 * download link to the browser through the held activity and then dismisses the dialog, so one
 * listener serves one dialog and one link.
 */
package com.cyrolia.jtCar.utils;

import android.app.Activity;
import android.view.View;

import com.cyrolia.jtCar.ui.widget.UpdateDialog;

class UpdateDialogClickListener implements UpdateDialog.UpdateDialogListener {
    final Activity activity;
    final UpdateDialog dialog;
    final String downloadUrl;

    UpdateDialogClickListener(Activity activity, UpdateDialog dialog, String downloadUrl) {
        this.activity = activity;
        this.dialog = dialog;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onClickCancel(View v) {
        dialog.dismiss();
    }

    @Override
    public void onClickUpdate(View v) {
        BrowserUtils.openBrowser(activity, downloadUrl);
        dialog.dismiss();
    }
}
