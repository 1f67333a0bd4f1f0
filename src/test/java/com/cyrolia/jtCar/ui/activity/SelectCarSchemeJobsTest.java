/*
 * Drives the scheme picker that a car's details screen opens as a popup. openPopup taps the
 * details adapter's scheme control, takes the next started SelectCarSchemeActivity and waits until
 * its city chips exist, and chip finds a chip by its exact label. One test checks that a confirmed
 * choice rewrites the details header and is preselected the next time the popup opens, while
 * cancel and back close it. The other test checks that a combination with no scheme shows a toast
 * and keeps the popup open.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectCarSchemeJobsTest {

    static SelectCarSchemeActivity openPopup(CarDetailsActivity details) {
        Run.tap(details.adapter.selectScheme);
        SelectCarSchemeActivity popup = Run.next(SelectCarSchemeActivity.class);
        // The city group fills only after the popup's data has loaded, so at least one child means
        // the chips can be tapped; after 5000 ms the wait gives up and the assert fails.
        assertTrue(Host.runUntil(() -> popup.fl_select_city.getChildCount() > 0, 5000));
        return popup;
    }

    static View chip(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child is cast to TextView, so a child of another kind in the group throws
            // ClassCastException instead of being skipped.
            if (((TextView) group.getChildAt(i)).getText().toString().equals(text)) {
                return group.getChildAt(i);
            }
        }
        // Reaching here means no child carried exactly that label.
        throw new AssertionError("no chip " + text);
    }

    @Test
    public void chosenSchemeReachesTheDetails() {
        CarDetailsActivity details = CarDetailsJobsTest.openFirstHomeCar();
        SelectCarSchemeActivity popup = openPopup(details);
        // These are the defaults preselected before any tap: scheme 30, date 36, city id 2.
        assertEquals("30", popup.selectedScheme);
        assertEquals("36", popup.selectedDate);
        assertEquals("2", popup.selectedCityId);

        Run.tap(chip(popup.fl_select_scheme, "20%"));
        Run.tap(chip(popup.fl_select_date, "24期"));
        Run.tap(chip(popup.fl_select_city, "北京"));
        Run.tap(popup.btn_ok);
        // OK closes the popup only after the choice is accepted, so the test waits for it to
        // finish instead of checking at once.
        assertTrue(Host.runUntil(popup::isFinishing, 5000));
        // The extra 300 ms lets the details list rebind its header row with the new scheme before
        // the labels are read.
        Host.run(300);
        View header = details.rec_car_details.getChildAt(0);
        assertEquals("4399/月", CarDetailsJobsTest.text(header, R.id.tv_rent));
        assertEquals("保证金：20%", CarDetailsJobsTest.text(header, R.id.tv_percent_cash));
        assertEquals("租期：24期", CarDetailsJobsTest.text(header, R.id.tv_time));
        assertEquals("城市：北京", CarDetailsJobsTest.text(header, R.id.tv_location));

        // Cancel stores nothing: the popup opened next still preselects the 20 confirmed before,
        // not the default 30.
        SelectCarSchemeActivity cancelled = openPopup(details);
        Run.tap(cancelled.btn_cancel);
        assertTrue(cancelled.isFinishing());
        SelectCarSchemeActivity again = openPopup(details);
        assertEquals("20", again.selectedScheme);
        Run.tap(again.iv_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void aSchemeThatDoesNotExistIsTold() {
        CarDetailsActivity details = CarDetailsJobsTest.openFirstHomeCar();
        SelectCarSchemeActivity popup = openPopup(details);
        Run.tap(chip(popup.fl_select_scheme, "50%"));
        Run.tap(popup.btn_ok);
        // A 50% scheme with the default date and city has no match in the server data, so OK shows
        // a toast and leaves the popup open.
        assertTrue(Host.runUntil(() -> "暂无该方案，请重新选择".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(popup.isFinishing());
    }
}
