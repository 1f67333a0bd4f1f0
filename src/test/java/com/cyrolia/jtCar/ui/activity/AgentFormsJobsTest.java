/*
 * Fills in the four agent forms through the UI, the way a user does. A form is opened from Main's
 * agent tab, from car details or from the long-rent list. Fields are then picked from dialogs or
 * typed, and 提交 is tapped; the answer is read from toasts, or from on-screen snack text.
 * Afterwards the server's record for the phone is checked: type 1 is rent-to-buy, 2 cooperation, 3
 * franchise and 4 long rent. Guests are sent on to LoginActivity. Some tests change the server's
 * lists before a form loads them and put them back in try/finally, so that later tests see the
 * usual data.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.fragment.AgentFragment;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The four application forms (rent-to-buy, cooperation, franchise, long rent), as a user fills them in. */
@RunWith(RobolectricTestRunner.class)
public class AgentFormsJobsTest {

    /** Opens a form from its panel on Main's 代理 tab. */
    static <T extends Activity> T fromAgentTab(MainActivity main, int panel, Class<T> form) {
        // Tapping the tab first makes sure AgentFragment is attached and laid out before its panel
        // is looked up.
        Run.tap(main.rad_agent);
        // Searches every attached fragment instead of using a tag. If no AgentFragment is found,
        // nothing is tapped and loaded's type check fails.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof AgentFragment) {
                Run.tap(tab.getView().findViewById(panel));
            }
        }
        return loaded(form);
    }

    /** The form the app opens next, once its loading dialog has closed. */
    static <T extends Activity> T loaded(Class<T> form) {
        T shown = Run.next(form);
        // Waits up to 3000 for the latest dialog to be gone or hidden. The result is not asserted,
        // so a dialog still showing does not fail here.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing(), 3000);
        return shown;
    }

    static void logIn(String phone) {
        // Writes the login prefs directly, without going through LoginActivity, so the form treats
        // the user as logged in and gives the logged-in success toast.
        PreferenceUtils.putString(App.getInstance(), "user_phone", phone);
        PreferenceUtils.putString(App.getInstance(), "user_state", "1");
    }

    /** Types a phone: 提交 turns from grey to accent. */
    static void typePhone(TextView field, Button apply, String phone) {
        // The button must still be grey before typing, so the field has to start empty. The colour
        // follows the typed text, not its validity: 12900000005 also turns it accent, and the
        // number is only checked on submit.
        assertEquals(R.drawable.gray_button_background, shadowOf(apply.getBackground()).getCreatedFromResId());
        field.setText(phone);
        assertEquals(R.drawable.accent_button_background, shadowOf(apply.getBackground()).getCreatedFromResId());
    }

    /** Opens a picker by tapping its field; checks its title and item count, then picks one item. */
    static void pick(View field, String title, int count, int which) {
        Run.tap(field);
        // The picker must be an AlertDialog with a list, since it is cast and its ListView is
        // read.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(picker.getWindow().getDecorView(), title));
        ListView items = picker.getListView();
        assertEquals(count, items.getCount());
        // Clicks position which with id which and no item view, then lets the form apply the
        // choice.
        items.performItemClick(null, which, which);
        Host.run(300);
    }

    /** Taps 提交 and waits for the answer the form shows. */
    static String submit(Button apply) {
        // Counts toasts first, so the wait ends only on a new toast and not on one left over from
        // an earlier step. If none arrives within 3000, the latest older toast (or null) is
        // returned.
        int before = ShadowToast.shownToastCount();
        Run.tap(apply);
        Host.runUntil(() -> ShadowToast.shownToastCount() > before, 3000);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly. Buttons and edit
     * fields are TextViews too, so they can match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps 提交: the form snacks the text while it shows (a short snack leaves again). */
    static void snacks(Activity form, Button apply, String text) {
        // Uses performClick directly, not Run.tap, so the polling starts at once, before the short
        // snack can disappear.
        assertTrue(apply.performClick());
        assertTrue(Host.runUntil(() -> shows(form.getWindow().getDecorView(), text), 2000));
    }

    static JSONObject stored(String phone, int type) {
        // Takes the first record for the phone. Each test submits with its own phone, so index 0
        // is the one just sent.
        JSONObject apply = Host.server.applications(phone).get(0);
        assertEquals(type, apply.getIntValue("type"));
        return apply;
    }

    static void submitAsGuest(Button apply) {
        assertEquals("提交成功，请登录后在个人中心查看详情", submit(apply));
        // Host.nextStarted reports the next started intent, so the guest must be sent to
        // LoginActivity within 1000.
        assertEquals(LoginActivity.class.getName(), Host.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void rentToBuyFromCarApplyButton() {
        MainActivity main = Run.main();
        logIn("13900000001");
        Run.tap(main.findViewById(R.id.rl_home_car2));
        CarDetailsActivity details = Run.next(CarDetailsActivity.class);
        // Apply only works once the details have loaded, so the test waits for detailsModel first.
        Host.runUntil(() -> details.detailsModel != null, 3000);
        Run.tap(details.findViewById(R.id.tv_apply));
        AgentRentToBuyActivity form = loaded(AgentRentToBuyActivity.class);
        // The form preselects the car that the details screen passed on. That car's ids are sent
        // as car_id 2 and func_id 3.
        assertEquals("大众速腾", form.tv_chose_car.getText().toString());
        typePhone(form.et_phone, form.btn_apply, "13900000001");
        assertEquals("提交成功，请在个人中心查看详情", submit(form.btn_apply));
        JSONObject apply = stored("13900000001", 1);
        assertEquals(2, apply.getIntValue("car_id"));
        assertEquals(3, apply.getIntValue("func_id"));
        // After a successful submit the phone field is cleared.
        assertEquals("", form.et_phone.getText().toString());
        Run.tap(form.iv_back);
        assertTrue(form.isFinishing());
    }

    @Test
    public void collaborateNeedsNameAndPhone() {
        AgentRentToCollaborateActivity form = fromAgentTab(Run.main(), R.id.ll_collaborate,
                AgentRentToCollaborateActivity.class);
        form.et_name.setText("张三");
        // With a name but no phone, the button has no click listener at all, so a tap would do
        // nothing instead of showing a message.
        assertFalse(form.btn_apply.hasOnClickListeners());
        typePhone(form.et_phone, form.btn_apply, "13900000002");
        submitAsGuest(form.btn_apply);
        assertEquals("张三", stored("13900000002", 2).getString("user_name"));
        Run.tap(form.iv_back);
        assertTrue(form.isFinishing());
    }

    @Test
    public void joinSendsPickedCity() {
        MainActivity main = Run.main();
        logIn("13900000003");
        AgentRentToJoinActivity form = fromAgentTab(main, R.id.ll_join, AgentRentToJoinActivity.class);
        assertEquals("北京", form.tv_chose_city.getText().toString());
        // Opens the city picker, which must have four items, and picks position 1; 北京 is
        // preselected and 上海 is picked.
        pick(form.tv_chose_city, "您所在城市", 4, 1);
        assertEquals("上海", form.tv_chose_city.getText().toString());
        typePhone(form.et_phone, form.btn_apply, "13900000003");
        assertEquals("提交成功，请在个人中心查看详情", submit(form.btn_apply));
        assertEquals("上海", stored("13900000003", 3).getString("city_name"));
        Run.tap(form.iv_back);
        assertTrue(form.isFinishing());
    }

    @Test
    public void longRentFromCarListKeepsThatCar() {
        MainActivity main = Run.main();
        Run.tap(main.findViewById(R.id.ll_menu2));
        RentToLongActivity cars = Run.next(RentToLongActivity.class);
        // The car buttons get their listeners only after the list loads, so the test waits for
        // both the view and its listener.
        Host.runUntil(() -> cars.findViewById(R.id.btn_car2) != null && cars.findViewById(R.id.btn_car2).hasOnClickListeners(), 3000);
        Run.tap(cars.findViewById(R.id.btn_car2));
        AgentRentToLongActivity form = loaded(AgentRentToLongActivity.class);
        assertEquals("丰田卡罗拉", form.tv_chose_car.getText().toString());
        assertEquals("北京", form.tv_chose_city.getText().toString());
        // Position 3 of the four cities is 深圳, which is what the server stores below.
        pick(form.tv_chose_city, "您所在城市", 4, 3);
        typePhone(form.et_phone, form.btn_apply, "13900000004");
        submitAsGuest(form.btn_apply);
        JSONObject apply = stored("13900000004", 4);
        assertEquals(3, apply.getIntValue("car_id"));
        assertEquals("深圳", apply.getString("city_name"));
        Run.tap(form.iv_back);
        assertTrue(form.isFinishing());
    }

    @Test
    public void rentToBuyPicksCarAndChecksPhone() {
        AgentRentToBuyActivity form = fromAgentTab(Run.main(), R.id.ll_rent_to_buy, AgentRentToBuyActivity.class);
        assertEquals("大众朗逸", form.tv_chose_car.getText().toString());
        // Position 2 of the eight-car picker is 丰田卡罗拉, sent as car_id 3.
        pick(form.tv_chose_car, "意向车型", 8, 2);
        assertEquals("丰田卡罗拉", form.tv_chose_car.getText().toString());
        typePhone(form.et_phone, form.btn_apply, "12900000005");
        snacks(form, form.btn_apply, "请输入正确的手机号码");
        // The rejected number never reaches the server, so its record stays empty.
        assertTrue(Host.server.applications("12900000005").isEmpty());
        form.et_phone.setText("13900000005");
        submitAsGuest(form.btn_apply);
        assertEquals(3, stored("13900000005", 1).getIntValue("car_id"));
    }

    @Test
    public void longRentPicksCar() {
        AgentRentToLongActivity form = fromAgentTab(Run.main(), R.id.ll_long_rent, AgentRentToLongActivity.class);
        assertEquals("大众朗逸", form.tv_chose_car.getText().toString());
        pick(form.tv_chose_car, "意向车型", 4, 3);
        assertEquals("本田雅阁", form.tv_chose_car.getText().toString());
        // Sets the phone directly without typePhone. The guest path below still has to succeed.
        form.et_phone.setText("13900000006");
        submitAsGuest(form.btn_apply);
        assertEquals(6, stored("13900000006", 4).getIntValue("car_id"));
    }

    /** The server refuses the application (its car or city is gone): the form says so and keeps the phone. */
    @Test
    public void refusedApplicationsSayTryAgain() {
        MainActivity main = Run.main();
        refused(fromAgentTab(main, R.id.ll_rent_to_buy, AgentRentToBuyActivity.class), "cars");
        refused(fromAgentTab(main, R.id.ll_join, AgentRentToJoinActivity.class), "cities");
        refused(fromAgentTab(main, R.id.ll_long_rent, AgentRentToLongActivity.class), "cars");
    }

    /**
     * The first list entry is removed only after the form has loaded and preselected it, so the
     * form sends an item the server no longer knows. The entry is put back at index 0 right after
     * submitting and before any assert, so a failing check cannot leave the list changed. Each
     * form is closed at the end, because the next one is opened from the same Main.
     */
    static void refused(Activity form, String key) {
        TextView phone = form.findViewById(R.id.et_phone);
        phone.setText("13900000007");
        JSONArray list = Host.server.data().getJSONArray(key);
        Object first = list.remove(0);
        String answer = submit(form.findViewById(R.id.btn_apply));
        list.add(0, first);
        assertEquals("提交失败，请重新提交", answer);
        assertEquals("13900000007", phone.getText().toString());
        Run.tap(form.findViewById(R.id.iv_back));
        assertTrue(form.isFinishing());
    }

    /** The car list did not load: rent-to-buy and long rent ask for a car instead of sending none. */
    @Test
    public void noCarListAsksForCar() {
        MainActivity main = Run.main();
        // With "cars" removed, both forms load no car list. It is put back in finally even if
        // opening a form fails.
        Object cars = Host.server.data().remove("cars");
        AgentRentToBuyActivity buy;
        AgentRentToLongActivity rent;
        try {
            buy = fromAgentTab(main, R.id.ll_rent_to_buy, AgentRentToBuyActivity.class);
            rent = fromAgentTab(main, R.id.ll_long_rent, AgentRentToLongActivity.class);
        } finally {
            Host.server.data().put("cars", cars);
        }
        buy.et_phone.setText("13900000008");
        snacks(buy, buy.btn_apply, "请选择意向车型");
        rent.et_phone.setText("13900000008");
        snacks(rent, rent.btn_apply, "请选择意向车型");
        // Neither form sends anything, so the server keeps no record for this phone.
        assertTrue(Host.server.applications("13900000008").isEmpty());
    }

    /** Empty car and city lists: each form closes its loading dialog and preselects nothing. */
    @Test
    public void emptyListsCloseTheLoadingDialog() {
        MainActivity main = Run.main();
        JSONObject data = Host.server.data();
        // Each put returns the previous list, which is kept so that finally can restore it.
        Object funcs = data.put("funcs", new JSONArray());
        Object longCars = data.put("longCars", new JSONArray());
        Object cities = data.put("cities", new JSONArray());
        AgentRentToBuyActivity buy;
        AgentRentToLongActivity rent;
        AgentRentToJoinActivity join;
        try {
            buy = fromAgentTab(main, R.id.ll_rent_to_buy, AgentRentToBuyActivity.class);
            rent = fromAgentTab(main, R.id.ll_long_rent, AgentRentToLongActivity.class);
            join = fromAgentTab(main, R.id.ll_join, AgentRentToJoinActivity.class);
        } finally {
            data.put("funcs", funcs);
            data.put("longCars", longCars);
            data.put("cities", cities);
        }
        // With no items to preselect, each loading dialog must still close and the city fields
        // stay empty.
        assertFalse(buy.progressDialog.isShowing());
        assertFalse(rent.progressDialog.isShowing());
        assertFalse(join.progressDialog.isShowing());
        assertEquals("", rent.tv_chose_city.getText().toString());
        assertEquals("", join.tv_chose_city.getText().toString());
    }
}
