/*
 * Runnable posted by SettingUpdateCheckCallback when no newer version is reported. It closes the
 * activity's updateDialog and shows a message.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.utils.DialogUtils;

class NoUpdateTask implements Runnable {
    final SettingUpdateCheckCallback callback;
    NoUpdateTask(SettingUpdateCheckCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        DialogUtils.dismiss(callback.activity.updateDialog);
        callback.activity.showMsg("已是最新版本");
    }
}
