/*
 * Covers the app's launch path. A first install shows the three-page welcome pager once and then
 * reaches Main; a later start goes straight to Main on its home tab, even with the server down. A
 * first start with the server down closes the loading screen with a toast and starts nothing else.
 * startWithServerDown and page are shared helpers for these cases.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void newInstallOpensWelcomeOnce() {
        Host.startServer();
        Host.launch();
        WelcomeActivity welcome = Run.next(WelcomeActivity.class);
        assertEquals(3, welcome.vp_welcome.getAdapter().getCount());
        assertEquals(3, welcome.indicator.getChildCount());
        // Moving to the last page keeps its neighbour laid out, so both the second and third
        // images are among the pager's children.
        welcome.vp_welcome.setCurrentItem(2);
        // Only the last page reacts to taps: the second page's performClick returns false because
        // it has no click listener.
        assertFalse(page(welcome.vp_welcome, R.drawable.welcome2).performClick());
        Run.tap(page(welcome.vp_welcome, R.drawable.welcome3));
        Run.next(MainActivity.class);
        // Reading with a default of true returns false only if the last page stored the flag, so
        // the welcome is marked as done.
        assertFalse(PreferenceUtils.getBoolean(App.getInstance(), "welcome_state", true));
        MainJobsTest.leavePermissionPrompt();
        // Launching again with the flag stored skips the welcome and opens Main.
        Host.launch();
        Run.next(MainActivity.class);
    }

    @Test
    public void laterStartOpensMainOnHomeTabEvenWithServerDown() {
        MainActivity main = Run.main();
        assertTrue(main.rad_home.isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContent).isVisible());
        // Request URLs are built on the base address of the test server the app was started
        // against.
        assertEquals(Host.server.baseUrl() + "/car/app/home_page", ApiUrls.home_page());
        MainJobsTest.leavePermissionPrompt();
        // After one good start, a start with the server down still reaches Main.
        startWithServerDown();
        Run.next(MainActivity.class);
    }

    @Test
    public void serverDownOnNewInstallClosesTheApp() {
        Activity loading = startWithServerDown();
        assertTrue(Host.runUntil(loading::isFinishing, 5000));
        assertEquals("请连接网络重新打开示例应用完成初始化配置！", ShadowToast.getTextOfLatestToast());
        // A zero wait finds no activity started after the loading screen closed.
        assertNull(Host.nextStarted(0));
    }

    /** Starts the app while its server setting names a closed port, then points the setting back. */
    static Activity startWithServerDown() {
        Host.startServer();
        // The jtcar.server property names a closed loopback port for this one launch; the second
        // startServer call after launch points it back, as the helper's doc says.
        System.setProperty("jtcar.server", "http://127.0.0.1:1");
        Activity loading = Host.launch();
        Host.startServer();
        return loading;
    }

    static View page(ViewPager pager, int image) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page instanceof ImageView
                    && shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId() == image) {
                return page;
            }
        }
        throw new AssertionError("no page shows image " + image);
    }
}
