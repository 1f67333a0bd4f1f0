/*
 * Reads the first update model of the response and shows the update dialog only when the server
 * marks a new version (result 1) and that version differs from the one stored under "show_update";
 * errors are dropped without a message.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.UpdateModel;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import java.util.List;

/**
 * Silent version check at start-up: offers the update unless the user chose to ignore this version
 * ("show_update").
 */
class UpdateCheckCallback implements ListCallback<UpdateModel> {
    final MainActivity activity;

    UpdateCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UpdateModel> datas) {
        UpdateModel data = datas.get(0);
        // With nothing stored the lookup gives null, equals(null) is false, and the dialog shows.
        if (data.getResult() == 1
                && !data.getVersion().equals(PreferenceUtils.getString(App.getInstance(), "show_update", null))) {
            DialogUtils.showUpdateDialog(activity, data.getContent(), ApiUrls.download_apk(),
                    "有新版本 v" + data.getVersion(), true, data.getVersion());
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
    }
}
