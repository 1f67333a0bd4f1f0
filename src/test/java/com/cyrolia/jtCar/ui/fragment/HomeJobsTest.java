/*
 * Runs the home tab and what it links to, end to end: the list of menus, cars and cards, the
 * banner carousel, the share buttons on home, the four info screens and car details, and the agent
 * tab's form and dial links. home waits for loaded content, row brings a list row into view and
 * returns it, and tapBanner taps the banner page at the pager's centre. assertShare checks the
 * share chooser intent. The helpers are static so that other test classes can call them. Two tests
 * change start state or the server's home data, and the one that edits shared data restores it in
 * a finally block.
 */
package com.cyrolia.jtCar.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.activity.AgentRentToBuyActivity;
import com.cyrolia.jtCar.ui.activity.AgentRentToCollaborateActivity;
import com.cyrolia.jtCar.ui.activity.AgentRentToJoinActivity;
import com.cyrolia.jtCar.ui.activity.AgentRentToLongActivity;
import com.cyrolia.jtCar.ui.activity.CarDetailsActivity;
import com.cyrolia.jtCar.ui.activity.MainActivity;
import com.cyrolia.jtCar.ui.activity.NormalWebActivity;
import com.cyrolia.jtCar.ui.activity.RentToCollaborateActivity;
import com.cyrolia.jtCar.ui.activity.RentToJoinActivity;
import com.cyrolia.jtCar.ui.activity.RentToLongActivity;
import com.cyrolia.jtCar.utils.PreferenceUtils;
import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** Main on its home tab, from the app's start, with the home page loaded. */
    static HomeFragment home(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainContent);
        // The fragment counts as loaded once homePage is set and the list has bound rows;
        // otherwise the assert fails after 5000 ms.
        assertTrue(Host.runUntil(() -> home.homePage != null && home.rec_main.getChildCount() > 0, 5000));
        return home;
    }

    static View row(RecyclerView list, int position) {
        // A row off screen has no view holder, so the list scrolls to it and runs 200 ms for
        // layout before the lookup; if the row is still unbound the lookup returns null and
        // reading itemView throws.
        list.scrollToPosition(position);
        Host.run(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The banner at that position (of two), shown and tapped; two jumps, as animated moves do not advance here. */
    static void tapBanner(SliderLayout carousel, int position) {
        ViewGroup pager = (ViewGroup) carousel.findViewById(R.id.daimajia_slider_viewpager);
        // Jumping first to the other banner (1 - position: 1 for 0, 0 for 1) forces a real page
        // change even when the carousel already rests on the wanted one.
        carousel.setCurrentPosition(1 - position, false);
        carousel.setCurrentPosition(position, false);
        // The shown page is the child that spans the pager's horizontal centre in scroll
        // coordinates: with scrollX 720 and width 720 the centre is 1080, which falls in a page
        // laid out from 720 to 1440.
        int centre = pager.getScrollX() + pager.getWidth() / 2;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() <= centre && centre < page.getRight()) {
                assertTrue(page.performClick());
                return;
            }
        }
        throw new AssertionError("banner " + position + " not shown");
    }

    static void assertShare(String title, String text, String picture, String link) {
        Intent chooser = Host.nextStarted(1000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share is wrapped in a chooser, so the real send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text, picture URL and link are expected joined by single spaces in one EXTRA_TEXT.
        assertEquals(text + " " + picture + " " + link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeTabShowsMenusCarsAndCards() {
        HomeFragment home = home(Run.main());
        // Row 0 is the header with the four menu links, rows 1, 3 and 5 are section titles, row 2
        // holds the cars, and rows 4 and 6 are cards.
        assertTrue(row(home.rec_main, 0).findViewById(R.id.ll_menu4).isShown());
        assertEquals("以租代购", text(row(home.rec_main, 1), R.id.tv_menu_title));
        View cars = row(home.rec_main, 2);
        assertEquals("大众朗逸", text(cars, R.id.tv_rent_car1));
        assertEquals("¥2999/月 36期", text(cars, R.id.tv_rent_to_buy_content1));
        assertEquals("丰田凯美瑞", text(cars, R.id.tv_rent_car4));
        assertEquals("企业合作", text(row(home.rec_main, 3), R.id.tv_menu_title));
        assertEquals("专车加盟", text(row(home.rec_main, 5), R.id.tv_menu_title));
        assertTrue(row(home.rec_main, 6).isShown());
    }

    @Test
    public void cardsAndCarSlotOpenTheirScreens() {
        HomeFragment home = home(Run.main());
        Run.tap(row(home.rec_main, 2).findViewById(R.id.rl_home_car3));
        Intent car = Run.next(CarDetailsActivity.class).getIntent();
        // The third car slot opens details for car 3 with function 5, values taken from the test
        // server's data.
        assertEquals(3, car.getIntExtra("carId", 0));
        assertEquals(5, car.getIntExtra("funcId", 0));
        Run.tap(row(home.rec_main, 4));
        Run.next(RentToCollaborateActivity.class);
        Run.tap(row(home.rec_main, 6));
        Run.next(RentToJoinActivity.class);
    }

    @Test
    public void rentToBuyLinksSwitchToChoseCarTab() {
        MainActivity main = Run.main();
        HomeFragment home = home(main);
        RadioButton choseCar = (RadioButton) main.findViewById(R.id.rad_chose_car);
        // Each link sits in the row whose index matches its place in this array, so row i is
        // tapped for links[i].
        int[] links = {R.id.ll_menu1, R.id.rl_more_rent_to_buy, R.id.iv_rent_to_buy};
        for (int row = 0; row < links.length; row++) {
            // Home is selected again before each tap, so each link switches tabs starting from the
            // home tab.
            Run.tap(main.findViewById(R.id.rad_home));
            assertFalse(choseCar.isChecked());
            Run.tap(row(home.rec_main, row).findViewById(links[row]));
            assertTrue(choseCar.isChecked());
            assertTrue(home.isHidden());
        }
    }

    @Test
    public void bannerOpensItsWebPageOrItsCar() {
        HomeFragment home = home(Run.main());
        tapBanner(home.adapter.carousel, 0);
        Intent web = Run.next(NormalWebActivity.class).getIntent();
        assertEquals(Host.server.baseUrl() + "/car/app/activity", web.getStringExtra("url"));
        assertEquals("新春购车季", web.getStringExtra("title"));
        tapBanner(home.adapter.carousel, 1);
        Intent car = Run.next(CarDetailsActivity.class).getIntent();
        assertEquals(1, car.getIntExtra("carId", 0));
        assertEquals(1, car.getIntExtra("funcId", 0));
    }

    @Test
    public void bannerCyclesAgainWhenUserComesBackToMain() {
        Host.startServer();
        // Storing the welcome flag as done makes launch open Main directly, and the test then
        // drives it through its own controller to pause, stop, restart and resume.
        PreferenceUtils.putBoolean(App.getInstance(), "welcome_state", false);
        Host.launch();
        ActivityController<Activity> controller = Host.controller(Host.nextStarted(5000)).setup();
        HomeFragment home = home((MainActivity) controller.get());
        controller.pause().stop();
        int shown = home.adapter.carousel.getCurrentPosition();
        controller.restart().resume();
        // The position is read while stopped, and after resume it must change within 6000 ms, so
        // the carousel cycles again without a tap.
        assertTrue(Host.runUntil(() -> home.adapter.carousel.getCurrentPosition() != shown, 6000));
    }

    @Test
    public void shareIconsOpenChooserWithTheirTexts() {
        MainActivity main = Run.main();
        HomeFragment home = home(main);
        String base = Host.server.baseUrl();
        String icon = base + "/upload/app_icon.png";
        String apk = base + "/download/jtCar.apk";
        Run.tap(home.toolbar_image_button);
        assertShare("以租代购", "首付低至两成，轻松开新车", icon, apk);
        View header = row(home.rec_main, 0);
        Run.tap(header.findViewById(R.id.ll_menu2));
        Run.tap(Run.next(RentToLongActivity.class).findViewById(R.id.toolbar_image_button));
        assertShare("汽车长租", "长租一年起，月租更低", icon, apk);
        Run.tap(header.findViewById(R.id.ll_menu3));
        Run.tap(Run.next(RentToCollaborateActivity.class).findViewById(R.id.toolbar_image_button));
        assertShare("企业合作", "为企业提供用车方案", icon, apk);
        Run.tap(header.findViewById(R.id.ll_menu4));
        Run.tap(Run.next(RentToJoinActivity.class).findViewById(R.id.toolbar_image_button));
        assertShare("专车加盟", "加盟专车，车辆无忧", icon, apk);
        Run.tap(row(home.rec_main, 2).findViewById(R.id.rl_home_car1));
        View carShare = Run.next(CarDetailsActivity.class).findViewById(R.id.toolbar_image_button);
        // The car share button gets its listener only after the car data arrives, so the test
        // waits for the listener before tapping.
        assertTrue(Host.runUntil(carShare::hasOnClickListeners, 5000));
        Run.tap(carShare);
        // A car share uses the car's name as subject, a fixed string resource as text and the
        // car's own picture URL.
        assertShare("大众朗逸", main.getString(R.string.car_content), base + "/upload/car1_1.jpg", apk);
    }

    @Test
    public void withoutShareTextsHomeSharesAppTextsAndInfoScreenHasNoShareIcon() {
        JSONObject homeData = Host.startServer().data().getJSONObject("home");
        // With an empty shareUrls array, home falls back to the app's title and text resources;
        // put returns the old value, which the finally block restores.
        Object shares = homeData.put("shareUrls", new JSONArray());
        try {
            MainActivity main = Run.main();
            HomeFragment home = home(main);
            Run.tap(home.toolbar_image_button);
            String base = Host.server.baseUrl();
            assertShare(main.getString(R.string.app_title), main.getString(R.string.app_content),
                    base + "/upload/app_icon.png", base + "/download/jtCar.apk");
            Run.tap(row(home.rec_main, 0).findViewById(R.id.ll_menu2));
            // Without share texts the info screen hides its share icon.
            assertFalse(Run.next(RentToLongActivity.class).findViewById(R.id.toolbar_image_button).isShown());
        } finally {
            homeData.put("shareUrls", shares);
        }
    }

    @Test
    public void agentTabOpensTheFourFormsWithoutCarAndDials() {
        MainActivity main = Run.main();
        Run.tap(main.findViewById(R.id.rad_agent));
        AgentFragment agent = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The last AgentFragment in the manager's list is kept; if there is none, agent stays
            // null and the next line throws.
            agent = fragment instanceof AgentFragment ? (AgentFragment) fragment : agent;
        }
        assertEquals(main.getString(R.string.title_agent), text(agent.getView(), R.id.toolbar_title));
        Run.tap(agent.ll_rent_to_buy);
        // Opened from the agent tab, the buy and long-rent forms carry no car id extra.
        assertFalse(Run.next(AgentRentToBuyActivity.class).getIntent().hasExtra(AgentRentToBuyActivity.EXTRA_CAR_ID));
        Run.tap(agent.ll_long_rent);
        assertFalse(Run.next(AgentRentToLongActivity.class).getIntent().hasExtra(AgentRentToLongActivity.EXTRA_CAR_ID));
        Run.tap(agent.ll_collaborate);
        Run.next(AgentRentToCollaborateActivity.class);
        Run.tap(agent.ll_join);
        Run.next(AgentRentToJoinActivity.class);
        Run.tap(agent.rl_call_phone);
        Intent dial = Host.nextStarted(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.phone_string), dial.getDataString());
    }
}
