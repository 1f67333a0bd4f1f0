/*
 * Runnable posted by SettingUpdateCheckCallback when the update request fails. It closes
 * updateDialog and shows a failure message.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.utils.DialogUtils;

class UpdateErrorTask implements Runnable {
    final SettingUpdateCheckCallback callback;
    UpdateErrorTask(SettingUpdateCheckCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        DialogUtils.dismiss(callback.activity.updateDialog);
        callback.activity.showMsg("版本信息请求失败");
    }
}
