/*
 * Shows the settings screen with the app version, the cache size and a login or logout button.
 * Click handlers cover cache clearing, rating in the store, the update check, the about screen and
 * login or logout. onCreate reads the stored user_phone and user_state once, and both the button
 * label and the button's action depend on whether both values are null. Cache clearing runs in
 * CacheClearTask off the main thread, and a delayed ClearCacheTask is posted when it ends.
 */
package com.cyrolia.jtCar.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.cardetail.PhoneHolder;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.model.UpdateModel;
import com.cyrolia.jtCar.ui.base.BaseActivity;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.utils.CacheUtils;
import com.cyrolia.jtCar.utils.DialogUtils;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import de.greenrobot.event.EventBus;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.rl_cache)
    RelativeLayout rl_cache;
    @Bind(R.id.tv_cache)
    TextView tv_cache;
    @Bind(R.id.rl_about)
    RelativeLayout rl_about;
    @Bind(R.id.rl_check_version)
    RelativeLayout rl_check_version;
    @Bind(R.id.btn_login_out)
    Button btn_login_out;
    @Bind(R.id.tv_version)
    TextView tv_version;
    @Bind(R.id.rl_grade)
    RelativeLayout rl_grade;
    /**
     * Read once in onCreate; when both are null, the screen offers login instead of logout.
     */
    private String userPhone;
    private String userState;
    /**
     * Kept in fields so that code outside the method that opened these dialogs can reach them.
     */
    ProgressDialog updateDialog;
    ProgressDialog cacheDialog;
    /**
     * The last cache task started, if any; clearCache cancels it before starting a new one.
     */
    CacheClearTask cacheTask;
    /**
     * Posts the delayed step after cache clearing; onPostExecute creates a new one if this is
     * null.
     */
    Handler handler = new Handler();

    @Override protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPhone = PreferenceUtils.getString(App.getInstance(), "user_phone", null);
        userState = PreferenceUtils.getString(App.getInstance(), "user_state", null);
        titleView.setText("设置");
        updateInfo();
        initListeners();

    }

    private void updateInfo() {
        try {
            // Shown as "v" plus versionName; if the lookup throws, "v1.0" is shown instead.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tv_version.setText("v" + version);
        } catch (Exception e) {
            tv_version.setText("v1.0");
        }

        tv_cache.setText(CacheUtils.getCacheSize());

        if (userPhone == null && userState == null) {
            btn_login_out.setText("登录");
        } else {
            btn_login_out.setText("退出登录");
        }
    }


    private void initListeners() {
        rl_cache.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_check_version.setOnClickListener(this);
        btn_login_out.setOnClickListener(this);
        rl_grade.setOnClickListener(this);
    }


    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cache:
                // A size string of "0.00 B" counts as already empty, so no task starts and a
                // message is shown instead.
                if (CacheUtils.getCacheSize().equals("0.00 B")) {
                    showMsg("刚刚已经清理过喽！");
                    return;
                }
                clearCache();
                break;
            case R.id.rl_grade:

                // Opens the store page for this package. FLAG_ACTIVITY_NEW_TASK is added to the
                // intent. If no app handles market URIs, the user is told so.
                Uri uri = Uri.parse("market://details?id="+ getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    showMsg("未找到应用市场");
                }
                break;
            case R.id.rl_check_version:
                checkVersion();
                break;
            case R.id.rl_about:
                ActivityLauncher.showAboutActivity(SettingActivity.this);
                break;
            case R.id.btn_login_out:
                // Uses the same test as updateInfo, so the action always matches the button label.
                if (userPhone == null && userState == null) {
                    ActivityLauncher.showLoginActivity(SettingActivity.this);
                } else {
                    logout();
                }
                break;
        }
    }

    private void checkVersion() {
        String url = ApiUrls.check_version();
        updateDialog = DialogUtils.showProgressDialog(this, "正在检查版本信息");
        new JsonHttpRequest<UpdateModel>(JsonHttpRequest.METHOD_PUT, url, UpdateModel.class, new
                SettingUpdateCheckCallback(this));
    }

    private void logout() {
        // Clears both stored values and posts a PhoneHolder holding null on EventBus, so
        // subscribers receive the logout. The screen then closes.
        PreferenceUtils.putString(App.getInstance(), "user_phone", null);
        PreferenceUtils.putString(App.getInstance(), "user_state", null);
        EventBus.getDefault().post(new PhoneHolder(null));
        finish();
    }


    //清除缓存
    private void clearCache() {
        // A task that has not been cancelled is cancelled with interruption before a new one
        // starts. A new task is needed because an AsyncTask can be executed only once.
        if (cacheTask != null && !cacheTask.isCancelled()) {
            cacheTask.cancel(true);
        }
        cacheTask = new CacheClearTask();
        cacheTask.execute();
    }

    /**
     * Clears both cache directories on a background thread. A progress dialog is shown in
     * onPreExecute, and a delayed ClearCacheTask is posted in onPostExecute.
     */
    class CacheClearTask extends AsyncTask<Void, Void, Void> {
        /**
         * Gives ClearCacheTask, which receives this task, a way to reach the activity.
         */
        final SettingActivity activity = SettingActivity.this;

        @Override protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, and stores the dialog in the
            // activity's cacheDialog field.
            cacheDialog = DialogUtils.showProgressDialog(SettingActivity.this, "正在清理缓存");
        }

        /**
         * The false argument is passed to deleteFolderFile for both the external and internal
         * cache dirs. Any exception is only printed. Without external storage only the internal
         * dir is cleared.
         */
        @Override protected Void doInBackground(Void... params) {
            try {
                if (App.getInstance().getExternalCacheDir() != null) {
                    CacheUtils.deleteFolderFile(App.getInstance().getExternalCacheDir().getAbsolutePath(), false);
                }
                CacheUtils.deleteFolderFile(App.getInstance().getCacheDir().getAbsolutePath(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // handler is set when the field is initialised; this check keeps postDelayed working
            // if it was set to null.
            if (handler == null) {
                handler = new Handler();
            }
            // ClearCacheTask runs on the main thread one second after clearing finishes.
            handler.postDelayed(new ClearCacheTask(this), 1000);
        }
    }
}
