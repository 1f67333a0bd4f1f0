/*
 * Tests the car-choosing tab and its two lists, by scheme and by budget. It covers filters chosen
 * from a pop-up panel or a side drawer, paging on pull-up, pull-down refresh, row taps that open
 * car details, and failed server loads. openTab sets the instance fields main and fragment, which
 * schemeList, budgetList and the tests then read, so it must run first. drag sends synthetic touch
 * sequences, opens steps the drawer's slide by hand, and frames advances the shadow clock so the
 * refresh header's self-posting animation can finish. Tests that remove keys from the server data
 * put them back in finally blocks.
 */
package com.cyrolia.jtCar.ui.sectionwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.activity.CarDetailsActivity;
import com.cyrolia.jtCar.ui.activity.MainActivity;
import com.cyrolia.jtCar.ui.fragment.ChoseCarFragment;
import com.cyrolia.jtCar.ui.widget.ProgressDialog;
import com.cyrolia.jtCar.ui.widget.refresh.PullRefreshFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ChoseCarJobsTest {

    MainActivity main;
    ChoseCarFragment fragment;

    /** The app from its start, then Main's 选车 tab. */
    void openTab() {
        main = Run.main();
        Run.tap(main.findViewById(R.id.rad_chose_car));
        // If several ChoseCarFragment instances are registered the last one is kept; if there is
        // none, fragment stays null.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoseCarFragment) {
                fragment = (ChoseCarFragment) f;
            }
        }
    }

    ChoseCarSchemeWidget schemeList() {
        openTab();
        // The unfiltered scheme list shows 10 cars, led by the model and price shown.
        shows(fragment.schemeWidget.recyclerView, 10, "大众朗逸 指导价：13.99万 ¥2999 36期");
        return fragment.schemeWidget;
    }

    /** The sub-tab 预算 (a radio in a group: it has no click listener of its own). */
    ChoseCarBudgetWidget budgetList() {
        fragment.getView().findViewById(R.id.rb_budget).performClick();
        shows(fragment.budgetWidget.recyclerView, 10, "大众朗逸 指导价：13.99万 ¥2999 36期");
        return fragment.budgetWidget;
    }

    static String row(RecyclerView list, int i) {
        View v = list.findViewHolderForAdapterPosition(i).itemView;
        // Fields are joined by single spaces, giving rows such as 大众朗逸 指导价：13.99万 ¥2999 36期.
        return text(v, R.id.tv_car_title) + " " + text(v, R.id.tv_guid_price) + " " + text(v, R.id.tv_money) + " "
                + text(v, R.id.tv_date);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list shows that many cars (and the footer), the first row starting so. */
    static void shows(RecyclerView list, int cars, String first) {
        // The item count includes one footer row, so 10 cars means 11 items; the wait's result is
        // ignored, and the asserts below report what was actually shown.
        Host.runUntil(() -> list.isShown() && list.getAdapter().getItemCount() == cars + 1
                && list.findViewHolderForAdapterPosition(0) != null && row(list, 0).startsWith(first), 5000);
        assertEquals(cars + 1, list.getAdapter().getItemCount());
        // The first row's text is the failure message, so a mismatch shows what the row held.
        assertTrue(row(list, 0), row(list, 0).startsWith(first));
    }

    static View find(View v, String text) {
        // contentEquals compares the CharSequence directly. The search is depth-first and returns
        // the first match in child order, or null when nothing matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text, or the row around it that takes the tap. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        // Climbs to the nearest view with a click listener; if find returned null, or no ancestor
        // has a listener, the call or cast throws.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Run.tap(v);
    }

    /** The drawer slides in computeScroll, on frames the host does not draw: each wait step stands for one. */
    static boolean opens(DrawerLayout drawer) {
        return Host.runUntil(() -> {
            // Each wait round calls computeScroll by hand to advance the slide, and isDrawerOpen
            // turns true once the drawer settles open.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.RIGHT);
        }, 5000);
    }

    /** A finger drawn over the view by dy pixels. */
    static void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // The finger starts 10 px inside the edge it moves away from: near the top when dragging
        // down, near the bottom when dragging up, so the full distance stays in the view.
        float y = dy > 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 50 ms apart each cover a tenth of dy: for dy of -300 they reach y-30, y-60
            // and so on to y-300, and the up event lands at 600 ms on the final point.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * The refresh header scrolls by posting itself again at once, which the host's idling would run without end on a
     * clock that stands still: here the clock moves one frame (16 ms) between rounds of due work.
     */
    static boolean frames(BooleanSupplier done) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The limit uses the real wall clock, because the shadow clock moves only when advanced
        // here.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // At most 20 due tasks run per round, so a task that reposts itself at once cannot
            // stop the loop from moving the clock on.
            for (int i = 0; i < 20 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            // Moving 16 ms makes the next delayed frame due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
        return true;
    }

    /** Pulls the list down and lets go; answers the header's text once the refresh is over and it is back. */
    static String pull(PullRefreshFrameLayout refresh, RecyclerView list) {
        drag(refresh, 400);
        // Releasing a 400 px pull from the top must start a refresh at once.
        assertTrue(refresh.isRefreshing());
        assertTrue(frames(() -> !refresh.isRefreshing()));
        // The status is read after the refresh ends but before the header hides, while it still
        // shows the result text.
        String status = refresh.getHeader().statusText.getText().toString();
        // The list's top returns to 0 only when the header has scrolled fully back.
        assertTrue(frames(() -> list.getTop() == 0));
        return status;
    }

    @Test
    public void schemeFiltersReloadTheList() {
        ChoseCarSchemeWidget w = schemeList();
        Run.tap(w.findViewById(R.id.rl_brand));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(Host.runUntil(() -> !progress.isShowing(), 5000));
        assertTrue(w.brandRadio.isChecked());
        // The mask covers the list while the options panel is open.
        assertEquals(View.VISIBLE, w.maskView.getVisibility());

        tapText(w.conditionSelectLayout, "丰田");
        assertEquals("丰田", w.brandRadio.getText().toString());
        shows(w.recyclerView, 4, "丰田卡罗拉");
        Run.tap(w.findViewById(R.id.rl_scheme));
        tapText(w.conditionSelectLayout, "30%");
        assertEquals("30%", w.schemeRadio.getText().toString());
        shows(w.recyclerView, 2, "丰田卡罗拉 指导价：12.98万 ¥3599 24期");
        Run.tap(w.findViewById(R.id.rl_date));
        tapText(w.conditionSelectLayout, "36期");
        assertEquals("36期", w.dateRadio.getText().toString());
        shows(w.recyclerView, 1, "丰田凯美瑞 指导价：19.98万 ¥4599 36期");
        Run.tap(w.findViewById(R.id.rl_date));
        tapText(w.conditionSelectLayout, "全部");
        // Choosing 全部 clears the date filter and puts back the default label 期限.
        assertEquals("期限", w.dateRadio.getText().toString());
        shows(w.recyclerView, 2, "丰田卡罗拉");
        // Only the brand options load behind a progress dialog: no later filter opened a new one,
        // so the first dialog is still the latest.
        assertSame(progress, ShadowDialog.getLatestDialog());

        Run.tap(w.findViewById(R.id.rl_brand));
        assertEquals(View.VISIBLE, w.conditionSelectLayout.getVisibility());
        // Tapping the mask closes the panel and unchecks the brand radio.
        Run.tap(w.maskView);
        assertEquals(View.GONE, w.maskView.getVisibility());
        assertEquals(View.GONE, w.conditionSelectLayout.getVisibility());
        assertFalse(w.brandRadio.isChecked());
    }

    @Test
    public void bothListsRefreshAndLoadMore() {
        ChoseCarSchemeWidget s = schemeList();
        moreThenRefresh(s.refreshLayout, s.recyclerView);
        ChoseCarBudgetWidget b = budgetList();
        moreThenRefresh(b.refreshLayout, b.recyclerView);
    }

    static void moreThenRefresh(PullRefreshFrameLayout refresh, RecyclerView list) {
        // All pages together hold 16 cars plus the footer, 17 items; each try drags up 300 px and
        // waits 300 ms, at most ten times.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() < 17; i++) {
            drag(list, -300);
            Host.run(300);
        }
        assertEquals(17, list.getAdapter().getItemCount());
        // One more pull-up after the last page shows the no-more-data footer.
        for (int i = 0; i < 10 && find(list, "没有更多数据了！") == null; i++) {
            drag(list, -300);
            Host.run(300);
        }
        assertNotNull(find(list, "没有更多数据了！"));
        // The list is scrolled back to the top so that the next drag pulls the refresh header
        // instead of scrolling the list.
        for (int i = 0; i < 10 && list.canScrollVertically(-1); i++) {
            drag(list, 300);
            Host.run(300);
        }
        assertEquals("刷新成功", pull(refresh, list));
        // A refresh returns the list to its first page of 10.
        shows(list, 10, "大众朗逸");
    }

    @Test
    public void budgetRangesReloadTheList() {
        schemeList();
        ChoseCarBudgetWidget w = budgetList();
        DrawerLayout drawer = (DrawerLayout) fragment.getView().findViewById(R.id.dl_drawer);
        RecyclerView ranges = (RecyclerView) fragment.getView().findViewById(R.id.left_drawer);

        Run.tap(w.findViewById(R.id.rl_money));
        assertTrue(opens(drawer));
        // The down-payment drawer lists five ranges, starting with 全部 and 3万以下.
        assertEquals(5, ranges.getChildCount());
        assertEquals("全部", text(ranges.getChildAt(0), R.id.tv_normal));
        assertEquals("3万以下", text(ranges.getChildAt(1), R.id.tv_normal));
        tapText(ranges, "8万以上");
        assertEquals("首付：8万以上", w.moneyRadio.getText().toString());
        shows(w.recyclerView, 2, "丰田凯美瑞 指导价：19.98万 ¥5299 24期");

        Run.tap(w.findViewById(R.id.rl_monthly));
        assertTrue(opens(drawer));
        // The drawer's rows are replaced with the four monthly ranges.
        assertEquals(4, ranges.getChildCount());
        tapText(ranges, "3000元以下");
        assertEquals("月租：3000元以下", w.monthlyRadio.getText().toString());
        shows(w.recyclerView, 1, "日产天籁 指导价：17.98万 ¥2799 36期");

        Run.tap(w.findViewById(R.id.rl_money));
        assertTrue(opens(drawer));
        tapText(ranges, "全部");
        assertEquals("选择首付", w.moneyRadio.getText().toString());
        // Choosing 全部 resets the money label to its default 选择首付.
        shows(w.recyclerView, 6, "大众朗逸 指导价：13.99万 ¥2999 36期");

        Run.tap(w.findViewById(R.id.rl_monthly));
        assertTrue(opens(drawer));
        tapText(ranges, "3000-5000元");
        assertEquals("月租：3000-5000元", w.monthlyRadio.getText().toString());
        shows(w.recyclerView, 6, "大众朗逸 指导价：13.99万 ¥4399 24期");
    }

    @Test
    public void carsOpenTheirDetails() {
        ChoseCarSchemeWidget s = schemeList();
        // Scheme row 1 opens car 1 with function 2, and budget row 2 opens car 2 with function 3,
        // values from the test server's data.
        Run.tap(s.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        Intent details = Host.nextStarted(1000);
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("carId", 0));
        assertEquals(2, details.getIntExtra("funcId", 0));

        ChoseCarBudgetWidget b = budgetList();
        Run.tap(b.recyclerView.findViewHolderForAdapterPosition(2).itemView);
        details = Host.nextStarted(1000);
        assertEquals(2, details.getIntExtra("carId", 0));
        assertEquals(3, details.getIntExtra("funcId", 0));
    }

    /** Failed loads (list, filter ranges, refresh): the tab stays usable and the next try loads. */
    @Test
    public void failedLoadsLeaveTheTabUsable() {
        JSONObject data = Host.server.data();
        // Without funcs the list requests fail, and without screenOut the range drawer opens
        // empty; remove returns the old values so they can be put back.
        Object funcs = data.remove("funcs");
        Object screenOut = data.remove("screenOut");
        try {
            openTab();
            Host.run(1000);
            // After a failed first load the scheme list stays hidden and a toast shows the error
            // text.
            assertFalse(fragment.schemeWidget.isShown());
            assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
            data.put("funcs", funcs);
            ChoseCarBudgetWidget b = budgetList();

            DrawerLayout drawer = (DrawerLayout) fragment.getView().findViewById(R.id.dl_drawer);
            Run.tap(b.findViewById(R.id.rl_money));
            assertTrue(opens(drawer));
            // The progress dialog shown for the range load is dismissed even when that load fails.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, ((RecyclerView) fragment.getView().findViewById(R.id.left_drawer)).getChildCount());

            // funcs is removed again so that the pull refresh fails and the header shows the
            // failure text.
            data.remove("funcs");
            assertEquals("刷新失败，请检查网络连接", pull(b.refreshLayout, b.recyclerView));
        } finally {
            data.put("funcs", funcs);
            data.put("screenOut", screenOut);
        }
        Run.tap(fragment.budgetWidget.findViewById(R.id.rl_money));
        // With both keys back, the next tap on the money filter fills the drawer with ll_noraml
        // rows.
        assertTrue(Host.runUntil(() -> fragment.getView().findViewById(R.id.left_drawer).findViewById(R.id.ll_noraml) != null, 5000));
        // rb_scheme sits in a radio group with no listener of its own, so performClick is called
        // on it directly, as in budgetList.
        fragment.getView().findViewById(R.id.rg_chosecar).findViewById(R.id.rb_scheme).performClick();
        shows(fragment.schemeWidget.recyclerView, 10, "大众朗逸");
    }

    /** A next page that fails to load leaves the footer ready, and the next pull up loads it. */
    @Test
    public void aFailedNextPageIsTriedAgain() {
        ChoseCarSchemeWidget s = schemeList();
        JSONObject data = Host.server.data();
        Object funcs = data.remove("funcs");
        try {
            for (int i = 0; i < 5; i++) {
                drag(s.recyclerView, -300);
                Host.run(300);
            }
        } finally {
            data.put("funcs", funcs);
        }
        // The five failed pull-ups added nothing: 10 cars plus the footer make 11 items, and the
        // footer still offers to load more.
        assertEquals(11, s.recyclerView.getAdapter().getItemCount());
        assertNotNull(find(s.recyclerView, "上拉加载更多"));
        // With funcs back, the same pull-ups load the rest up to 17 items.
        for (int i = 0; i < 10 && s.recyclerView.getAdapter().getItemCount() < 17; i++) {
            drag(s.recyclerView, -300);
            Host.run(300);
        }
        assertEquals(17, s.recyclerView.getAdapter().getItemCount());
    }
}
