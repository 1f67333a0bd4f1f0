/*
 * Opens a car's details the way a user does, from the first car on the home tab. It then checks
 * the header's derived values and scrolls the list to reveal the content pane. Tapping the
 * adapter's items switches that pane between the HTML description, the problems page and the
 * cities with photos. A far scroll shows ll_car_item, whose tap brings the description back. The
 * call and apply buttons must start a dial intent and the rent-to-buy form with the car's extras.
 * A second test opens details with a missing or unknown scheme and reads the toast it shows.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.view.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarDetailsJobsTest {

    /** The app from its start, then a tap on the first car of the home tab: its details, loaded. */
    static CarDetailsActivity openFirstHomeCar() {
        MainActivity main = Run.main();
        // The first car's name must have arrived before its row is tapped. The wait is up to 5000
        // and its result is not asserted.
        Host.runUntil(() -> {
            TextView name = (TextView) main.findViewById(R.id.tv_rent_car1);
            return name != null && name.getText().length() > 0;
        }, 5000);
        Run.tap(main.findViewById(R.id.rl_home_car1));
        CarDetailsActivity details = Run.next(CarDetailsActivity.class);
        assertTrue(Host.runUntil(() -> details.detailsModel != null, 5000));
        return details;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheCarAndSwitchPanes() {
        CarDetailsActivity details = openFirstHomeCar();
        View header = details.rec_car_details.getChildAt(0);
        assertEquals("大众朗逸", details.titleView.getText().toString());
        // The header slider has two pictures and may already have moved on, so both 1/2 and 2/2
        // are accepted.
        assertTrue(text(header, R.id.tv_slider_number).matches("[12]/2"));
        assertEquals("大众朗逸", text(header, R.id.tv_car_name));
        assertEquals("指导价：13.99万", text(header, R.id.tv_guide));
        assertEquals("2999/月", text(header, R.id.tv_rent));
        // The deposit is the guide price times the percentage: 13.99万 × 30% = 4.197万.
        assertEquals("保证金：4.197万", text(header, R.id.tv_cash));
        assertEquals("保证金：30%", text(header, R.id.tv_percent_cash));
        assertEquals("租期：36期", text(header, R.id.tv_time));
        assertEquals("城市：上海", text(header, R.id.tv_location));

        // Scrolling 400 brings the content pane into view. The description is loaded as HTML data,
        // not from a URL.
        details.rec_car_details.scrollBy(0, 400);
        Host.run(300);
        ViewGroup pane = (ViewGroup) details.findViewById(R.id.fl_details_content);
        WebView html = (WebView) pane.findViewById(R.id.tv_html_content);
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("五座三厢轿车"));

        Run.tap(details.adapter.problemItem);
        WebView problems = (WebView) pane.findViewById(R.id.web_car_problem);
        // The problems page is loaded by URL, and that URL ends in the nromal_problem address that
        // ApiUrls hands out.
        assertTrue(shadowOf(problems).getLastLoadedUrl().endsWith("/nromal_problem"));

        Run.tap(details.adapter.stateItem);
        FlowLayout cities = (FlowLayout) pane.findViewById(R.id.fl_city);
        assertEquals("北京", ((TextView) cities.getChildAt(0)).getText().toString());
        assertEquals(1, ((ViewGroup) pane.findViewById(R.id.ll_photo)).getChildCount());

        details.rec_car_details.scrollBy(0, 2000);
        Host.run(300);
        // After a far scroll ll_car_item must be visible, and tapping rl_item_content must bring
        // the HTML pane back.
        assertEquals(View.VISIBLE, details.ll_car_item.getVisibility());
        Run.tap(details.rl_item_content);
        assertTrue(pane.findViewById(R.id.tv_html_content) != null);

        Run.tap(details.rl_call_phone);
        Intent dial = Host.nextStarted(1000);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled is the phone_string resource, prefixed with tel:.
        assertEquals("tel:" + details.getString(R.string.phone_string), dial.getDataString());

        Run.tap(details.tv_apply);
        Intent apply = Host.nextStarted(1000);
        assertEquals(AgentRentToBuyActivity.class.getName(), apply.getComponent().getClassName());
        // Car and scheme ids are passed on as strings, here "1" and "1".
        assertEquals("1", apply.getStringExtra(AgentRentToBuyActivity.EXTRA_CAR_ID));
        assertEquals("1", apply.getStringExtra(AgentRentToBuyActivity.EXTRA_FUNC_ID));
        assertEquals("大众朗逸", apply.getStringExtra(AgentRentToBuyActivity.EXTRA_CAR_NAME));
    }

    @Test
    public void badExtrasOrAnUnknownSchemeAreTold() {
        Run.main();
        // carId is given without funcId: the screen shows 数据异常 and finishes instead of loading.
        CarDetailsActivity details = (CarDetailsActivity) Host.open(
                new Intent(Host.app(), CarDetailsActivity.class).putExtra("carId", 1));
        assertTrue(ShadowToast.showedToast("数据异常"));
        assertTrue(details.isFinishing());

        CarDetailsActivity unknown = (CarDetailsActivity) Host.open(
                new Intent(Host.app(), CarDetailsActivity.class).putExtra("carId", 1).putExtra("funcId", 3));
        // funcId 3 is a scheme the server answers with code "1002" and 方案不存在. The screen shows
        // that message as a toast.
        assertTrue(Host.runUntil(() -> "方案不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Even with no model loaded, the apply button must handle the tap, because Run.tap asserts
        // that performClick returns true.
        Run.tap(unknown.tv_apply);
    }
}
