/*
 * Exercises the settings screen reached from the Mine tab's gear icon. It covers the version and
 * cache labels, cache clearing, the version check in its newer, latest and failed outcomes, and
 * the rating, about, login and logout links. The static settings helper clears the start-up
 * dialogs before opening the screen, and progress picks a shown progress dialog by its message.
 * Server data and preferences changed by a test are written into the host's shared state, and the
 * version check test puts the server's version back in a finally block.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.ui.widget.UpdateDialog;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Test
    public void settingsShowVersionAndClearTheCache() throws Exception {
        // A 2048-byte file in the app cache gives a known size: 2048 bytes are shown as 2.00 KB,
        // and after clearing the label drops to 0.00 B.
        try (FileOutputStream cached = new FileOutputStream(new File(App.getInstance().getCacheDir(), "cached"))) {
            cached.write(new byte[2048]);
        }
        SettingActivity settings = settings(Run.main());
        assertEquals("设置", settings.titleView.getText().toString());
        assertEquals("v1.0.0", settings.tv_version.getText().toString());
        assertEquals("2.00 KB", settings.tv_cache.getText().toString());
        Run.tap(settings.rl_cache);
        assertTrue(Host.runUntil(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The progress dialog shown while clearing must be dismissed once the done toast appears.
        assertFalse(progress("正在清理缓存").isShowing());
        assertEquals("0.00 B", settings.tv_cache.getText().toString());
        // A second tap straight after clearing gets a different toast instead of another clearing
        // round.
        Run.tap(settings.rl_cache);
        assertEquals("刚刚已经清理过喽！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkVersionOffersNewerOrSaysLatestOrFailed() {
        SettingActivity settings = settings(Run.main());
        Run.tap(settings.rl_check_version);
        // The test server's version entry reads 1.1.0, newer than the running 1.0.0, so the check
        // offers an update.
        UpdateDialog dialog = MainJobsTest.updateDialog();
        assertFalse(progress("正在检查版本信息").isShowing());
        assertEquals("有新版本 v1.1.0", MainJobsTest.text(dialog, R.id.tv_version));
        // When the check is started by hand from settings, the ignore checkbox stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.cb_ignore).getVisibility());
        Run.tap(dialog.findViewById(R.id.tv_cancel));

        // This JSON object is the server's live data, so edits take effect on the next request;
        // setting 1.0.0 matches the running version, and the finally block restores 1.1.0 so later
        // tests still see an update.
        JSONObject version = Host.server.data().getJSONObject("version");
        version.put("version", "1.0.0");
        try {
            Run.tap(settings.rl_check_version);
            assertTrue(Host.runUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 5000));
        } finally {
            version.put("version", "1.1.0");
        }
        // The stored check_version URL overrides the request address; pointing it at port 1 on the
        // loopback makes the request fail.
        PreferenceUtils.putString(App.getInstance(), "check_version", "http://127.0.0.1:1/car/app/check_version");
        Run.tap(settings.rl_check_version);
        assertTrue(Host.runUntil(() -> "版本信息请求失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // On failure the progress dialog must be dismissed as well as the error toast shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateAboutAndLogin() {
        SettingActivity settings = settings(Run.main());
        Run.tap(settings.rl_grade);
        Intent market = Host.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.cyrolia.jtCar", market.getDataString());
        // With checkActivities on, Robolectric only starts intents that resolve to a known
        // activity, so the second tap's market intent fails and the screen shows its no-market
        // toast; the flag is switched off again afterwards.
        shadowOf(Host.app()).checkActivities(true);
        Run.tap(settings.rl_grade);
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        shadowOf(Host.app()).checkActivities(false);
        Run.tap(settings.rl_about);
        AboutActivity about = Run.next(AboutActivity.class);
        assertEquals("关于", about.titleView.getText().toString());
        assertEquals("版本号：v1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        // With no user stored, the button reads as login and opens LoginActivity.
        assertEquals("登录", settings.btn_login_out.getText().toString());
        Run.tap(settings.btn_login_out);
        Run.next(LoginActivity.class);
    }

    @Test
    public void logoutSignsTheMineTabOut() {
        // Storing a phone number and state before Main starts makes the app open with a signed-in
        // user.
        PreferenceUtils.putString(App.getInstance(), "user_phone", "13800138000");
        PreferenceUtils.putString(App.getInstance(), "user_state", "1");
        MainActivity main = Run.main();
        SettingActivity settings = settings(main);
        // The Mine tab's name view is taken before logout so its text can still be checked after
        // the settings screen finishes.
        TextView name = (TextView) MainJobsTest.shown(main).getView().findViewById(R.id.tv_name);
        assertEquals("退出登录", settings.btn_login_out.getText().toString());
        Run.tap(settings.btn_login_out);
        assertTrue(settings.isFinishing());
        // Logout removes both keys, so reading them with a null default returns null.
        assertNull(PreferenceUtils.getString(App.getInstance(), "user_phone", null));
        assertNull(PreferenceUtils.getString(App.getInstance(), "user_state", null));
        assertEquals("点击登录", name.getText().toString());
    }

    static Dialog progress(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only ProgressDialog instances whose tv_dialog text equals the wanted message count,
            // and the first match in the shown list is returned.
            if (dialog instanceof ProgressDialog && text.equals(MainJobsTest.text(dialog, R.id.tv_dialog))) {
                return dialog;
            }
        }
        throw new AssertionError("no progress dialog says " + text);
    }

    /** Closes the start-up update offer and the permission prompt, opens the Mine tab and its gear. */
    static SettingActivity settings(MainActivity main) {
        Run.tap(MainJobsTest.updateDialog().findViewById(R.id.tv_cancel));
        Run.tap(main.rad_mine);
        // The permission prompt is left after the Mine tab opens and before the gear is tapped.
        MainJobsTest.leavePermissionPrompt();
        Run.tap(main.findViewById(R.id.iv_setting));
        return Run.next(SettingActivity.class);
    }
}
