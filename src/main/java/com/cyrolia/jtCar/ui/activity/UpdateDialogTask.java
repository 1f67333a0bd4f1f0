/*
 * Runnable posted by SettingUpdateCheckCallback when a newer version exists. It closes
 * updateDialog and opens the update dialog with the model's content, the APK download URL, and a
 * title made of a fixed prefix plus the model's version.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.model.UpdateModel;
import com.cyrolia.jtCar.utils.DialogUtils;

class UpdateDialogTask implements Runnable {
    final SettingUpdateCheckCallback callback;
    final UpdateModel model;
    UpdateDialogTask(SettingUpdateCheckCallback callback, UpdateModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void run() {
        DialogUtils.dismiss(callback.activity.updateDialog);
        DialogUtils.showUpdateDialog(callback.activity, model.getContent(),
                ApiUrls.download_apk(),
                "有新版本 v" + model.getVersion(), false, null);
    }
}
