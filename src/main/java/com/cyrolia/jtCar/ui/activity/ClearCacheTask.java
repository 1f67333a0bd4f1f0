/*
 * Runnable that ends a cache clear in SettingActivity. It dismisses cacheDialog, shows the freshly
 * measured cache size in tv_cache, and shows a completion message.
 */
package com.cyrolia.jtCar.ui.activity;

import com.cyrolia.jtCar.utils.CacheUtils;
import com.cyrolia.jtCar.utils.DialogUtils;

class ClearCacheTask implements Runnable {
    final SettingActivity.CacheClearTask task;

    ClearCacheTask(SettingActivity.CacheClearTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        DialogUtils.dismiss(task.activity.cacheDialog);
        task.activity.tv_cache.setText(CacheUtils.getCacheSize());
        task.activity.showMsg("清理完成");
    }
}
