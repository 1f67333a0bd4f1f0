/*
 * Tests NormalWebActivity through Robolectric's ShadowWebView. The progress bar follows
 * WebChromeClient progress. A main-frame load error swaps the web view for a retry text that
 * reloads once when tapped. The JavaScript interface registered as "call" starts screens.
 * WebViewClient loads the server's own URLs in place and hands other hosts to an ACTION_VIEW
 * intent. call invokes bridge methods by reflection and returns whatever intent they started.
 */
package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NormalWebJobsTest {

    /**
     * Reaches the page through the mine tab's FAQ row.
     */
    static NormalWebActivity openProblems(MainActivity main) {
        Run.tap(main.rad_mine);
        Run.tap(main.findViewById(R.id.rl_problem));
        return Run.next(NormalWebActivity.class);
    }

    /** The page calls the bridge: the screen the app starts. */
    static Intent call(NormalWebActivity web, String name, String... args) throws Exception {
        // The bridge is fetched under the name "call". The method is looked up by name and by the
        // number of String parameters, so each argument count picks a different overload.
        Object bridge = shadowOf(web.webview).getJavascriptInterface("call");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(name, types);
        method.setAccessible(true);
        method.invoke(bridge, (Object[]) args);
        // Returns the intent the bridge method started within 1000 ms.
        return Host.nextStarted(1000);
    }

    @Test
    public void pageLoadsShowsProgressAndRetries() {
        NormalWebActivity web = openProblems(Run.main());
        ShadowWebView page = shadowOf(web.webview);
        assertEquals("常见问题", web.titleView.getText().toString());
        assertTrue(page.getLastLoadedUrl().endsWith("/nromal_problem"));
        // Progress 40 shows the bar at 40. Progress 100 makes it INVISIBLE, not GONE.
        page.getWebChromeClient().onProgressChanged(web.webview, 40);
        assertEquals(View.VISIBLE, web.pb_load.getVisibility());
        assertEquals(40, web.pb_load.getProgress());
        page.getWebChromeClient().onProgressChanged(web.webview, 100);
        assertEquals(View.INVISIBLE, web.pb_load.getVisibility());

        // A dynamic proxy stands in for the request: getUrl returns the last loaded URL, and every
        // other method returns true, so isForMainFrame reports a main-frame failure.
        WebResourceRequest mainFrame = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(page.getLastLoadedUrl()) : true);
        page.getWebViewClient().onReceivedError(web.webview, mainFrame, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        // On the error the web view is detached and ll_web's child at index 1 becomes the retry
        // text. Tapping it re-attaches the web view and calls reload once.
        assertNull(web.webview.getParent());
        View fail = web.ll_web.getChildAt(1);
        assertEquals("加载失败，点击重试", ((TextView) fail).getText().toString());
        Run.tap(fail);
        assertEquals(web.ll_web, web.webview.getParent());
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void bridgeOpensWhatItNames() throws Exception {
        MainActivity main = Run.main();
        NormalWebActivity web = openProblems(main);
        assertEquals("tel:4001234567", call(web, "callPhone", "4001234567").getDataString());
        // toCar with "2", "3" opens car details with funcId 3.
        Intent car = call(web, "toCar", "2", "3");
        assertEquals(CarDetailsActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(3, car.getIntExtra("funcId", -1));
        Intent buy = call(web, "toApplyRentToBuy", "2", "大众速腾", "3");
        assertEquals("大众速腾", buy.getStringExtra(AgentRentToBuyActivity.EXTRA_CAR_NAME));
        Intent rentLong = call(web, "toApplyRentToLong", "1", "大众朗逸");
        assertEquals("1", rentLong.getStringExtra(AgentRentToLongActivity.EXTRA_CAR_ID));
        assertEquals(AgentRentToCollaborateActivity.class.getName(),
                call(web, "toApplyRentToCollaborate").getComponent().getClassName());
        assertEquals(AgentRentToJoinActivity.class.getName(), call(web, "toApplyRentToJoin").getComponent().getClassName());
        // toSelectCar finishes the web screen. Main's onRestart, called directly here, must then
        // check the choose-car tab.
        call(web, "toSelectCar");
        assertTrue(web.isFinishing());
        main.onRestart();
        assertTrue(main.rad_chose_car.isChecked());
    }

    @Test
    public void linksToOtherSitesOpenOutsideTheApp() {
        NormalWebActivity web = openProblems(Run.main());
        ShadowWebView page = shadowOf(web.webview);
        String own = Host.server.baseUrl() + "/car/app/mycoupons";
        // Both calls return true. The own URL is loaded in the web view, while the foreign URL
        // leaves the last loaded URL unchanged and is started as ACTION_VIEW.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webview, own));
        assertEquals(own, page.getLastLoadedUrl());
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web.webview, "http://news.example/car"));
        assertEquals(own, page.getLastLoadedUrl());
        Intent outside = Host.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://news.example/car", outside.getDataString());
    }
}
