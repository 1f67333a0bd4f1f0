/*
 * Logs in through the app's own screens. Entry points are the Mine tab's name and avatar, a
 * settings logout and a direct open of LoginActivity. Requesting a code moves the screen to its
 * bind step and starts a countdown on the code button. The code the server recorded for the phone
 * then logs the user in, writing user_phone and the user state. A wrong code only shows a toast.
 * The header has to follow login and logout, including when the login happened before the Mine tab
 * was first shown.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.config.UserPrefs;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** The app started and its Mine tab shown. */
    static MainActivity mineTab() {
        MainActivity main = Run.main();
        Run.tap(main.rad_mine);
        return main;
    }

    /** Asks for a code on the login screen; the screen is then in its bind step. */
    static void sendCode(LoginActivity login, String phone) {
        login.et_phone.setText(phone);
        Run.tap(login.rebind_sms_btn);
        // currentType reaching bindType means the code request was answered; the wait is up to
        // 5000.
        assertTrue(Host.runUntil(() -> login.currentType == login.bindType, 5000));
    }

    /** Logs in through the app's login screen with the code the stand-in "sent". */
    static void logIn(LoginActivity login, String phone) {
        sendCode(login, phone);
        // Reads the code the server recorded for this phone, as a user would read it from an SMS.
        login.et_verify.setText(Host.server.smsCode(phone));
        Run.tap(login.btn_apply);
        assertTrue(Host.runUntil(login::isFinishing, 5000));
    }

    @Test
    public void logInFromMineHeader() {
        MainActivity main = mineTab();
        Run.tap(main.findViewById(R.id.tv_name));
        LoginActivity login = Run.next(LoginActivity.class);
        login.et_phone.setText("1380013800");
        // A ten-digit phone leaves the code button without a listener, so no request can be sent.
        assertFalse(login.rebind_sms_btn.hasOnClickListeners());
        sendCode(login, "13800138000");
        // While counting down, the button shows the remaining seconds and is disabled.
        assertTrue(login.rebind_sms_btn.getText().toString().matches("\\d+秒后再试"));
        assertFalse(login.rebind_sms_btn.isEnabled());
        login.et_verify.setText(Host.server.smsCode("13800138000"));
        Run.tap(login.btn_apply);
        assertTrue(Host.runUntil(login::isFinishing, 5000));
        assertEquals("13800138000", PreferenceUtils.getString(App.getInstance(), "user_phone", null));
        assertTrue(UserPrefs.getUserState());
    }

    @Test
    public void wrongCodeSaysSoAndStays() {
        Run.tap(mineTab().findViewById(R.id.dv_person));
        LoginActivity login = Run.next(LoginActivity.class);
        login.et_verify.setText("1");
        // A code typed before any request leaves the login button without a listener.
        assertFalse(login.btn_apply.hasOnClickListeners());
        sendCode(login, "13700137000");
        // Prefixing x keeps the real digits but makes the code wrong.
        login.et_verify.setText("x" + Host.server.smsCode("13700137000"));
        Run.tap(login.btn_apply);
        assertTrue(Host.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(login.isFinishing());
        assertFalse(UserPrefs.getUserState());
        // Advancing the main looper by 61 seconds lets the countdown run out. The button then
        // shows 获取验证码 again and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", login.rebind_sms_btn.getText().toString());
        assertTrue(login.rebind_sms_btn.isEnabled());
    }

    @Test
    public void headerFollowsLoginAndLogout() {
        MainActivity main = mineTab();
        TextView name = main.findViewById(R.id.tv_name);
        ImageView avatar = main.findViewById(R.id.dv_person);
        assertEquals("点击登录", name.getText().toString());
        Run.tap(avatar);
        logIn(Run.next(LoginActivity.class), "13800138000");
        // The header masks the middle four digits: 13800138000 becomes "138" + "****" + "8000".
        // The avatar changes to a_logo and stops taking taps.
        assertEquals("138****8000", name.getText().toString());
        assertEquals(R.drawable.a_logo, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertFalse(avatar.hasOnClickListeners());
        Run.tap(main.findViewById(R.id.iv_setting));
        Run.tap(Run.next(SettingActivity.class).findViewById(R.id.btn_login_out));
        assertEquals("点击登录", name.getText().toString());
        assertEquals(R.drawable.personal_center, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        // After logout, the name opens the login screen again.
        Run.tap(name);
        Run.next(LoginActivity.class);
    }

    @Test
    public void logInFromAFormReachesAMineTabNeverShown() {
        MainActivity main = Run.main();
        Run.tap(main.rad_agent);
        // Opens LoginActivity directly while the Mine tab has never been shown. After login, the
        // tab must still show the masked phone the first time it appears.
        LoginActivity login = (LoginActivity) Host.open(new android.content.Intent(main, LoginActivity.class));
        logIn(login, "13800138000");
        Run.tap(main.rad_mine);
        assertEquals("138****8000", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }
}
