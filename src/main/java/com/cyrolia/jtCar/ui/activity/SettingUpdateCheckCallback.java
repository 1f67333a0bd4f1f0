/*
 * Receives the update-check result for SettingActivity and runs one of three tasks after a
 * one-second delay. UpdateDialogTask runs when getResult() is 1, NoUpdateTask runs for any other
 * result, and UpdateErrorTask runs on error.
 */
package com.cyrolia.jtCar.ui.activity;

import android.os.Handler;

import com.cyrolia.jtCar.http.ListCallback;
import com.cyrolia.jtCar.model.UpdateModel;

import java.util.List;

class SettingUpdateCheckCallback implements ListCallback<UpdateModel> {
    final SettingActivity activity;

    SettingUpdateCheckCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<UpdateModel> datas) {
        UpdateModel data = datas.get(0);
        if (data.getResult() == 1) {
            // The delay is 1000 ms, and new Handler() posts to the looper of the thread that calls
            // onSuccess.
            new Handler().postDelayed(new UpdateDialogTask(this, data), 1000);
        } else {
            new Handler().postDelayed(new NoUpdateTask(this), 1000);
        }
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        new Handler().postDelayed(new UpdateErrorTask(this), 1000);
    }
}
