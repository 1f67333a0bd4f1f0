/*
 * Tests the info screens opened from the header menus on Main's home tab: long rent, cooperation
 * and franchise. They check the rows shown, buttons that open forms or car details, dial intents,
 * and a right swipe that finishes the screen. open waits for a menu and taps it. row waits until
 * the adapter reaches an expected item count, then scrolls to a position. swipeRight builds a
 * quick touch gesture. Tests that change the shared server data restore it in finally.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrolia.jtCar.App;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RentToJobsTest {

    /** From Main's home tab, the info screen that a header menu opens. */
    static <T extends Activity> T open(MainActivity main, int menu, Class<T> screen) {
        // The header menus appear only after the home tab has loaded, so the test waits for the
        // menu view first.
        assertTrue(Host.runUntil(() -> main.findViewById(menu) != null, 5000));
        Run.tap(main.findViewById(menu));
        return Run.next(screen);
    }

    static View row(RecyclerView list, int count, int position) {
        // count is the adapter's item count. For long rent, position 0 is not a car row and each
        // later row holds two cars, so 4 cars give 1 + 2 = 3 items.
        assertTrue(Host.runUntil(() -> list.getAdapter().getItemCount() == count, 5000));
        // findViewHolderForAdapterPosition only finds bound rows, so the list is scrolled first
        // and given 200 ms to lay out.
        list.scrollToPosition(position);
        Host.run(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A quick swipe to the right over the list's first row. */
    static void swipeRight(RecyclerView list) {
        list.scrollToPosition(0);
        Host.run(200);
        // Down at (5, 5), a move of 80 dp at 50 ms, and up at 160 dp at 100 ms. Scaling by density
        // keeps the distance the same in dp on any screen, and the 1 px vertical drift keeps the
        // gesture horizontal.
        long t = SystemClock.uptimeMillis();
        float dp = list.getResources().getDisplayMetrics().density;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 5 + 80 * dp, 6, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5 + 160 * dp, 6, 0));
    }

    static void assertDials(Intent started) {
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        // ACTION_DIAL only fills in the dialer with R.string.phone_string. It does not place the
        // call.
        assertEquals("tel:" + App.getInstance().getString(R.string.phone_string), started.getDataString());
    }

    @Test
    public void longRentShowsCarsTwoARowAndOpensFormWithCar() {
        RentToLongActivity screen = open(Run.main(), R.id.ll_menu2, RentToLongActivity.class);
        View first = row(screen.rec_rent_long, 3, 1);
        assertEquals("大众朗逸", text(first, R.id.tv_rent_car1));
        assertEquals("丰田卡罗拉", text(first, R.id.tv_rent_car2));
        // The right car of row 2 is the fourth long-rent car, so the form receives id "6" and its
        // name.
        Run.tap(row(screen.rec_rent_long, 3, 2).findViewById(R.id.btn_car2));
        Intent form = Run.next(AgentRentToLongActivity.class).getIntent();
        assertEquals("6", form.getStringExtra(AgentRentToLongActivity.EXTRA_CAR_ID));
        assertEquals("本田雅阁", form.getStringExtra(AgentRentToLongActivity.EXTRA_CAR_NAME));
        swipeRight(screen.rec_rent_long);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cooperationScreenCallsAppliesAndSwipesBack() {
        RentToCollaborateActivity screen = open(Run.main(), R.id.ll_menu3, RentToCollaborateActivity.class);
        assertEquals("客服电话：4000000000", text(row(screen.rec_rent_Collaborate, 1, 0), R.id.tv_phone));
        Run.tap(screen.rl_call_phone);
        assertDials(Host.nextStarted(1000));
        Run.tap(screen.tv_apply);
        Run.next(AgentRentToCollaborateActivity.class);
        swipeRight(screen.rec_rent_Collaborate);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void franchiseScreenShowsItsRowsAndLinks() {
        RentToJoinActivity screen = open(Run.main(), R.id.ll_menu4, RentToJoinActivity.class);
        RecyclerView list = screen.rec_rent_join;
        assertEquals("以租代购", text(row(list, 8, 1), R.id.tv_menu_title));
        View buy = row(list, 8, 2);
        assertEquals("日产轩逸", text(buy, R.id.tv_rent_car1));
        assertEquals("大众朗逸", text(buy, R.id.tv_rent_car2));
        Run.tap(buy.findViewById(R.id.rl_left_car));
        // A car tapped in the franchise screen's rent-to-buy row opens details with funcId 13.
        assertEquals(13, Run.next(CarDetailsActivity.class).getIntent().getIntExtra("funcId", 0));
        View longTitle = row(list, 8, 3);
        assertEquals("长租车", text(longTitle, R.id.tv_menu_title));
        Run.tap(longTitle.findViewById(R.id.rl_more));
        // The long-rent "more" link opens the form with no car preselected.
        assertFalse(Run.next(AgentRentToLongActivity.class).getIntent().hasExtra(AgentRentToLongActivity.EXTRA_CAR_ID));
        Run.tap(row(list, 8, 4).findViewById(R.id.rl_right_car));
        Intent form = Run.next(AgentRentToLongActivity.class).getIntent();
        assertEquals("丰田卡罗拉", form.getStringExtra(AgentRentToLongActivity.EXTRA_CAR_NAME));
        assertEquals("全款购车", text(row(list, 8, 5), R.id.tv_menu_title));
        assertEquals("本田思域", text(row(list, 8, 6), R.id.tv_rent_car2));
        Run.tap(screen.rl_call_phone);
        assertDials(Host.nextStarted(1000));
        Run.tap(screen.tv_apply);
        Run.next(AgentRentToJoinActivity.class);
        swipeRight(list);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void franchiseMoreLinkShowsMainsChoseCarTab() {
        Host.startServer();
        PreferenceUtils.putBoolean(App.getInstance(), "welcome_state", false);
        Host.launch();
        // Main is built from the launched intent with a controller, so the test can stop and later
        // restart it while the franchise screen is on top.
        ActivityController<Activity> controller = Host.controller(Host.nextStarted(5000)).setup();
        MainActivity main = (MainActivity) controller.get();
        RentToJoinActivity screen = open(main, R.id.ll_menu4, RentToJoinActivity.class);
        controller.pause().stop();
        // Row 1's "more" link finishes the franchise screen. When Main restarts and resumes, it
        // must show the choose-car tab.
        Run.tap(row(screen.rec_rent_join, 8, 1).findViewById(R.id.rl_more));
        assertTrue(screen.isFinishing());
        controller.restart().resume();
        assertTrue(main.rad_chose_car.isChecked());
    }

    @Test
    public void franchiseWithoutPayAllAndLongRentWithOddCountHideTheirRest() {
        JSONObject data = Host.startServer().data();
        JSONArray longCars = data.getJSONArray("longCars");
        // Removing the last car leaves 3, an odd count, and is_show 0 drops the pay-all section.
        // The franchise list falls from 8 items to 6, and position 5 has no section title.
        Object last = longCars.remove(longCars.size() - 1);
        data.getJSONObject("rentToJoin").put("is_show", 0);
        try {
            MainActivity main = Run.main();
            RentToJoinActivity join = open(main, R.id.ll_menu4, RentToJoinActivity.class);
            assertNull(row(join.rec_rent_join, 6, 5).findViewById(R.id.tv_menu_title));
            RentToLongActivity rent = open(main, R.id.ll_menu2, RentToLongActivity.class);
            View lastRow = row(rent.rec_rent_long, 3, 2);
            assertEquals("丰田凯美瑞", text(lastRow, R.id.tv_rent_car1));
            // With 3 cars the last row holds one, and its right slot stays INVISIBLE so the layout
            // keeps its width.
            assertEquals(View.INVISIBLE, lastRow.findViewById(R.id.rl_right_car).getVisibility());
        } finally {
            longCars.add(last);
            data.getJSONObject("rentToJoin").put("is_show", 1);
        }
    }

    /** Fifteen long-rent cars: scrolled to the end and back, every full row shows both its cars. */
    @Test
    public void longRentRowsShowBothCarsAfterScrollingBack() {
        // seeded keeps the original 4 cars. Adding 11 more, cycling through them, makes 15, which
        // gives 1 + 8 = 9 items with row 8 holding a single car.
        JSONArray longCars = Host.startServer().data().getJSONArray("longCars");
        List<Object> seeded = new ArrayList<>(longCars);
        for (int i = 0; i < 11; i++) {
            longCars.add(seeded.get(i % seeded.size()));
        }
        try {
            RecyclerView list = open(Run.main(), R.id.ll_menu2, RentToLongActivity.class).rec_rent_long;
            assertEquals(View.INVISIBLE, row(list, 9, 8).findViewById(R.id.rl_right_car).getVisibility());
            // Scrolling back up rebinds rows, possibly reusing row 8's view with the right car
            // hidden. Every full row from 1 to 7 must show its right car again.
            for (int i = 0; i < 8; i++) {
                list.scrollBy(0, -300);
                Host.run(100);
                for (int c = 0; c < list.getChildCount(); c++) {
                    View shown = list.getChildAt(c);
                    int position = list.getChildAdapterPosition(shown);
                    if (position > 0 && position < 8) {
                        assertEquals("row " + position, View.VISIBLE, shown.findViewById(R.id.rl_right_car).getVisibility());
                    }
                }
            }
        } finally {
            // Restores the exact original list, so later tests see the seeded cars.
            longCars.clear();
            longCars.addAll(seeded);
        }
    }
}
