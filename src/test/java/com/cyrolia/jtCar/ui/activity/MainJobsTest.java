/*
 * Robolectric tests that drive MainActivity through the Run and Host helpers. Each bottom tab must
 * leave exactly one visible fragment of the matching type. The back key first closes the car
 * filter menu, then shows an exit toast, and finishes only on a press that follows soon after that
 * toast. The update dialog appears for a newer server version until the user ticks ignore. The
 * static helpers are package-private, so other tests in the package can reuse them: shown finds
 * the single visible fragment, back sends a full key press, and updateDialog waits for the dialog.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.fragment.AgentFragment;
import com.cyrolia.jtCar.ui.fragment.ChoseCarFragment;
import com.cyrolia.jtCar.ui.fragment.HomeFragment;
import com.cyrolia.jtCar.ui.fragment.MineFragment;
import com.cyrolia.jtCar.ui.widget.UpdateDialog;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @Test
    public void tabsShowTheirScreens() {
        MainActivity main = Run.main();
        Run.tap(main.rad_chose_car);
        assertTrue(shown(main) instanceof ChoseCarFragment);
        Run.tap(main.rad_agent);
        assertTrue(shown(main) instanceof AgentFragment);
        Run.tap(main.rad_mine);
        assertTrue(shown(main) instanceof MineFragment);
        Run.tap(main.rad_home);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void backClosesTheFilterMenuThenLeavesOnTheSecondPress() throws Exception {
        MainActivity main = Run.main();
        Run.tap(main.rad_chose_car);
        // The brand filter view exists only after ChoseCarFragment has inflated its layout, so the
        // test waits for it before tapping.
        assertTrue(Host.runUntil(() -> main.findViewById(R.id.rl_brand) != null, 5000));
        Run.tap(main.findViewById(R.id.rl_brand));
        ChoseCarFragment choseCar = (ChoseCarFragment) shown(main);
        assertTrue(choseCar.schemeWidget.menuShowing);
        // The first back press is used up by the open filter menu. The toast count is read only
        // after it, so the exit prompts that follow can be counted.
        back(main);
        assertFalse(choseCar.schemeWidget.menuShowing);
        int toasts = ShadowToast.shownToastCount();
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // Letting 3100 ms pass makes the earlier prompt stale, so the next press shows a second
        // toast (toasts + 2) instead of finishing.
        Host.run(3100);
        back(main);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // Only a press that follows a fresh prompt finishes the activity.
        back(main);
        assertTrue(main.isFinishing());
        // Both start-up screens are declared with FLAG_NO_HISTORY, so once Main finishes they are
        // not waiting beneath it.
        for (Class<?> under : new Class<?>[] {LoadingAppActivity.class, WelcomeActivity.class}) {
            ActivityInfo info = main.getPackageManager().getActivityInfo(new ComponentName(main, under), 0);
            assertTrue(under.getSimpleName(), (info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        }
    }

    @Test
    public void newerVersionIsOfferedUntilIgnored() {
        Run.main();
        UpdateDialog dialog = updateDialog();
        assertEquals("有新版本 v1.1.0", text(dialog, R.id.tv_version));
        assertTrue(text(dialog, R.id.tv_text).contains("新增车型筛选"));
        View ignore = dialog.findViewById(R.id.cb_ignore);
        assertEquals(View.VISIBLE, ignore.getVisibility());
        // Ticking ignore stores the offered version "1.1.0" under the show_update preference
        // before the dialog is cancelled.
        ignore.performClick();
        assertEquals("1.1.0", PreferenceUtils.getString(App.getInstance(), "show_update", null));
        Run.tap(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        // The launch started a permission request. It is taken off Robolectric's started-activity
        // queue before relaunching, so the next started screen checked is Main.
        leavePermissionPrompt();
        Host.launch();
        Run.next(MainActivity.class);
        Host.run(1000);
        // After the relaunch the latest dialog is still the one cancelled earlier, which shows
        // that the ignored version was not offered again.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sameVersionIsNotOffered() {
        // The server data is shared and mutable. The version is lowered to 1.0.0 for this test and
        // put back in finally, so later tests still see 1.1.0.
        JSONObject version = Host.startServer().data().getJSONObject("version");
        version.put("version", "1.0.0");
        try {
            Run.main();
            Host.run(1000);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            version.put("version", "1.1.0");
        }
    }

    /**
     * Returns the one visible fragment, or null when none is visible. The assertNull inside the
     * loop fails the test if a second visible fragment turns up.
     */
    static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertNull(shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** Main asks for its permissions at start (a screen of the system); the user leaves it unanswered. */
    static void leavePermissionPrompt() {
        // getNextStartedActivity both checks and removes the permission intent, so later checks of
        // started activities see what comes after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(Host.app()).getNextStartedActivity().getAction());
    }

    /**
     * An activity acts on KEYCODE_BACK at the up event that follows a tracked down, so both events
     * are sent.
     */
    static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static UpdateDialog updateDialog() {
        // The version check answers later, so the test polls up to the 5000 limit until the latest
        // dialog is an UpdateDialog.
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog, 5000));
        return (UpdateDialog) ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
