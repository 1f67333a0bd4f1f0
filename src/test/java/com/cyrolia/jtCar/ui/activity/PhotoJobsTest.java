/*
 * Tests PhotoActivity. Tapping the current slide in a car's detail header opens the viewer, whose
 * title repeats the slide's "n/2" counter. Paging updates the title, and both pages get a drawee
 * controller. Opened without photo data, the viewer shows a toast and finishes.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.widget.photodraweeview.PhotoDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    @Test
    public void tappedSlideOpensTheViewerAtThatPhoto() {
        CarDetailsActivity details = CarDetailsJobsTest.openFirstHomeCar();
        View header = details.rec_car_details.getChildAt(0);
        ViewGroup slides = (ViewGroup) header.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        String shown = CarDetailsJobsTest.text(header, R.id.tv_slider_number);
        for (int i = 0; i < slides.getChildCount(); i++) {
            // The slide on screen is the child whose left edge equals the pager's scroll offset,
            // and only that one is tapped.
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                Run.tap(slides.getChildAt(i));
            }
        }
        PhotoActivity photos = Run.next(PhotoActivity.class);
        assertEquals(shown, photos.titleView.getText().toString());
        // With two photos, "1/2" gives other = 1, titled "2/2", and "2/2" gives other = 0, titled
        // "1/2", so the pager always moves to the other page.
        int other = 2 - Integer.parseInt(shown.substring(0, 1));
        photos.multiTouchViewPager.setCurrentItem(other);
        assertEquals((other + 1) + "/2", photos.titleView.getText().toString());
        assertEquals(2, photos.multiTouchViewPager.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertNotNull(((PhotoDraweeView) photos.multiTouchViewPager.getChildAt(i)).getController());
        }
    }

    @Test
    public void missingPhotosAreToldAndClose() {
        // Only a position is given, with no photo list.
        PhotoActivity photos = (PhotoActivity) Host.open(new Intent(Host.app(), PhotoActivity.class)
                .putExtra(PhotoActivity.EXTRA_CURRENT_POSITION, 1));
        assertTrue(ShadowToast.showedToast("图片数据有误，请重新打开查看"));
        assertTrue(photos.isFinishing());
    }
}
