/*
 * Tests the order and application lists reached from the mine tab. Each test logs in by tapping a
 * mine row while logged out, seeds the fake server with submitted forms or direct data, then reads
 * the visible text of each tab page. texts flattens visible TextViews into newline-separated text,
 * and page selects a tab and waits until that text appears. submit posts a form the way the app
 * does and requires the success code. remarksFollowTheirRows scrolls a list and checks, for each
 * adapter position, whether its remark view is visible. All server changes are made before the
 * list screens load their pages.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.config.ApiUrls;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.http.JsonHttpRequest;
import com.cyrolia.jtCar.http.base.BaseForm;
import com.cyrolia.jtCar.http.base.ServerResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

@RunWith(RobolectricTestRunner.class)
public class MineListsJobsTest {

    /** Every text shown under the view. */
    static String texts(View view) {
        // A visible TextView yields its text plus "\n". Any other view yields its children's
        // results in child order. Only a TextView's own visibility is checked, so a visible layout
        // holding TextView "A" and a GONE TextView "B" gives "A\n".
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Shows the tab as a user's tap on it does, then waits until its page shows the text. */
    static String page(TabLayout tabs, List<Fragment> pages, int tab, String text) {
        // select() runs the tab listener just as a tap does, so the page loads as it would for a
        // user.
        tabs.getTabAt(tab).select();
        View view = pages.get(tab).getView();
        // The awaited text doubles as the assertion message, so a timeout names what never
        // appeared.
        assertTrue(text, Host.runUntil(() -> texts(view).contains(text), 5000));
        return texts(view);
    }

    /** Sends a form's submission to the server as the app does. */
    static void submit(String url, BaseForm form) {
        // replies is filled by the success callback. onError does nothing, so a failed request
        // surfaces as the 5000 timeout below.
        List<ServerResponse> replies = new ArrayList<>();
        // The form is sent as its toString() text.
        new JsonHttpRequest<>(2, url, "" + form, new JsonHttpRequest.ResultCallback() {
            @Override
            public void onSuccess(ServerResponse response) {
                replies.add(response);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
        assertTrue(Host.runUntil(() -> !replies.isEmpty(), 5000));
        // Only the first reply is checked, and it must carry code "0000".
        assertEquals("0000", replies.get(0).getCode());
    }

    @Test
    public void myOrdersLoadEachTabWhenFirstShown() {
        MainActivity main = LoginJobsTest.mineTab();
        Run.tap(main.findViewById(R.id.rl_service));
        // While logged out, the service row opens LoginActivity. After logIn, the same tap opens
        // the order list.
        LoginJobsTest.logIn(Run.next(LoginActivity.class), "13800138000");
        Run.tap(main.findViewById(R.id.rl_service));
        MineOrderListActivity orders = Run.next(MineOrderListActivity.class);
        assertEquals("我的订单", orders.titleView.getText().toString());
        String rentToBuy = page(orders.tl_title, orders.fragmentList, 0, "合同时段：2016-06-01至2019-06-01");
        assertTrue(rentToBuy.contains("大众速腾\n首付：") && rentToBuy.contains("月租：¥3399/月 （36期）"));
        assertTrue(rentToBuy.contains("本月租金已付") && rentToBuy.contains("日产轩逸"));
        // Tab 2 has not been selected yet, so its page holds no contract text. Each tab loads only
        // when first shown.
        assertFalse(texts(orders.fragmentList.get(2).getView()).contains("合同时段"));
        assertEquals("汽车长租", orders.tl_title.getTabAt(1).getText().toString());
        String longRent = page(orders.tl_title, orders.fragmentList, 1, "合同时段：2016-07-01至2017-07-01");
        assertTrue(longRent.contains("丰田凯美瑞\n月租：¥4800/月 （1年）"));
        assertEquals("专车加盟", orders.tl_title.getTabAt(2).getText().toString());
        page(orders.tl_title, orders.fragmentList, 2, "合同时段：2016-05-01至2018-05-01");
    }

    @Test
    public void myApplicationsShowWhatTheFormsStored() {
        String phone = "13900139000";
        MainActivity main = LoginJobsTest.mineTab();
        Run.tap(main.findViewById(R.id.rl_apply));
        LoginJobsTest.logIn(Run.next(LoginActivity.class), phone);
        submit(ApiUrls.car_rent_buy_car_apply(), new BaseForm().addParam("carId", "2").addParam("phone", phone).addParam("funcId", "3"));
        submit(ApiUrls.car_rent_long_car_apply(), new BaseForm().addParam("carId", "4").addParam("phone", phone).addParam("cityName", "北京"));
        submit(ApiUrls.car_join_car_apply(), new BaseForm().addParam("cityName", "上海").addParam("phone", phone));
        // The fourth form uses another phone. The join tab must still list just one application
        // (see the check below).
        submit(ApiUrls.car_join_car_apply(), new BaseForm().addParam("cityName", "上海").addParam("phone", "13900139111"));
        // The expected label uses the same minute-precision pattern the page shows, built from the
        // apply_time milliseconds of the third application the server stored for this phone.
        String time = "申请时间：" + new SimpleDateFormat("yyyy-MM-dd    HH : mm")
                .format(Long.parseLong(Host.server.applications(phone).get(2).getString("apply_time")));

        Run.tap(main.findViewById(R.id.rl_apply));
        MineApplyForActivity applies = Run.next(MineApplyForActivity.class);
        assertEquals("我的申请", applies.titleView.getText().toString());
        String rentToBuy = page(applies.tl_title, applies.fragmentList, 0, time);
        assertTrue(rentToBuy.contains("大众速腾\n首付：") && rentToBuy.contains("月租：¥3399/月 （36期）"));
        String longRent = page(applies.tl_title, applies.fragmentList, 1, "丰田凯美瑞");
        assertTrue(longRent.contains("月租：¥4800/月 （1年)\n月租：¥4300/月 （2年)"));
        String join = page(applies.tl_title, applies.fragmentList, 2, "申请时间：");
        // The first and last index are equal only when the label appears once, so the other
        // phone's join application is not listed.
        assertEquals(join.indexOf("申请时间："), join.lastIndexOf("申请时间："));

        applies.tl_title.getTabAt(0).select();
        // Tapping the first application's car area opens CarDetailsActivity with carId 2 and
        // funcId 3, the values the rent-to-buy form submitted.
        Run.tap(applies.fragmentList.get(0).getView().findViewById(R.id.rl_select_car));
        Intent details = Host.nextStarted(1000);
        assertEquals(CarDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("carId", 0));
        assertEquals(3, details.getIntExtra("funcId", 0));
    }

    /** Scrolls the tab's list to its end and back: a row shows a remark exactly when its item has one. */
    static void remarksFollowTheirRows(Fragment tab, IntPredicate hasRemark) {
        RecyclerView list = tab.getView().findViewById(R.id.rec_list);
        for (int dy : new int[] {300, 300, 300, 300, 300, 300, -300, -300, -300, -300, -300, -300}) {
            list.scrollBy(0, dy);
            Host.run(100);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                boolean shown = row.findViewById(R.id.tv_remark).getVisibility() == View.VISIBLE;
                assertEquals("row " + list.getChildAdapterPosition(row), hasRemark.test(list.getChildAdapterPosition(row)), shown);
            }
        }
    }

    @Test
    public void longListsShowRemarksOnlyOnTheirRows() {
        String phone = "13900139222";
        // Twelve orders of each type, where only i == 0 gets a non-empty remark.
        JSONArray orders = new JSONArray();
        for (int i = 0; i < 12; i++) {
            orders.add(new JSONObject().fluentPut("type", 1).fluentPut("func_id", 3).fluentPut("order_start", "2016-06-01")
                    .fluentPut("order_end", "2019-06-01").fluentPut("order_remark", i == 0 ? "<p>本月租金已付</p>" : ""));
            orders.add(new JSONObject().fluentPut("type", 4).fluentPut("car_id", 4).fluentPut("rent_flag", 1)
                    .fluentPut("order_start", "2016-07-01").fluentPut("order_end", "2017-07-01")
                    .fluentPut("order_remark", i == 0 ? "<p>续租中</p>" : ""));
        }
        MainActivity main = LoginJobsTest.mineTab();
        // The seeded orders are stored under the phone before login, so the first load of the
        // order list already sees them.
        Host.server.data().getJSONObject("orders").put(phone, orders);
        Run.tap(main.findViewById(R.id.rl_service));
        LoginJobsTest.logIn(Run.next(LoginActivity.class), phone);
        for (int i = 0; i < 12; i++) {
            // Twelve submissions of each application kind. Only the last one (i == 11) uses carId
            // 1, whose car name the application pages wait for.
            submit(ApiUrls.car_rent_buy_car_apply(), new BaseForm().addParam("carId", i == 11 ? "1" : "2").addParam("phone", phone));
            submit(ApiUrls.car_rent_long_car_apply(), new BaseForm().addParam("carId", i == 11 ? "1" : "3").addParam("phone", phone)
                    .addParam("cityName", "北京"));
        }

        Run.tap(main.findViewById(R.id.rl_service));
        MineOrderListActivity myOrders = Run.next(MineOrderListActivity.class);
        page(myOrders.tl_title, myOrders.fragmentList, 0, "本月租金已付");
        // Only row 0 may show a remark.
        remarksFollowTheirRows(myOrders.fragmentList.get(0), row -> row == 0);
        page(myOrders.tl_title, myOrders.fragmentList, 1, "续租中");
        remarksFollowTheirRows(myOrders.fragmentList.get(1), row -> row == 0);

        Run.tap(main.findViewById(R.id.rl_apply));
        MineApplyForActivity applies = Run.next(MineApplyForActivity.class);
        page(applies.tl_title, applies.fragmentList, 0, "大众朗逸");
        remarksFollowTheirRows(applies.fragmentList.get(0), row -> row == 0);
        page(applies.tl_title, applies.fragmentList, 1, "大众朗逸");
        remarksFollowTheirRows(applies.fragmentList.get(1), row -> row == 0);
    }

    @Test
    public void aUserWithoutOrdersOrApplicationsSeesEmptyLists() {
        MainActivity main = LoginJobsTest.mineTab();
        Run.tap(main.findViewById(R.id.rl_apply));
        LoginJobsTest.logIn(Run.next(LoginActivity.class), "13900139333");
        Run.tap(main.findViewById(R.id.rl_apply));
        MineApplyForActivity applies = Run.next(MineApplyForActivity.class);
        // Both list screens are opened before any list is checked.
        Run.tap(main.findViewById(R.id.rl_service));
        MineOrderListActivity myOrders = Run.next(MineOrderListActivity.class);
        for (List<Fragment> pages : List.of(applies.fragmentList, myOrders.fragmentList)) {
            // The tab bar is chosen by comparing list identity, so it matches the activity that
            // owns these pages.
            TabLayout tabs = pages == applies.fragmentList ? applies.tl_title : myOrders.tl_title;
            for (int tab = 0; tab < 3; tab++) {
                tabs.getTabAt(tab).select();
                RecyclerView list = pages.get(tab).getView().findViewById(R.id.rec_list);
                // Waiting for an adapter means the page's load has finished. The list must then be
                // empty, and fl_list must hold exactly one child.
                assertTrue(Host.runUntil(() -> list.getAdapter() != null, 5000));
                assertEquals(0, list.getAdapter().getItemCount());
                assertEquals(1, ((ViewGroup) pages.get(tab).getView().findViewById(R.id.fl_list)).getChildCount());
            }
        }
    }
}
