/*
 * Shows a web page whose address and title come from intent extras, with JavaScript on and a
 * bridge that lets the page dial, return to the car tab, or open car detail and application
 * screens. ProgressChromeClient drives the progress bar. LoadErrorWebViewClient decides where each
 * link opens and swaps the page for a retry view when the main frame fails to load. JsInterface
 * carries the page's calls into the app.
 */
package com.cyrolia.jtCar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.base.BaseActivity;

public class NormalWebActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.pb_load)
    ProgressBar pb_load;
    @Bind(R.id.ll_web)
    LinearLayout ll_web;

    String url;
    String title;

    /**
     * Keys of the intent extras read in onCreate; the url is both loaded and kept as the host
     * reference for later links.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(KEY_URL);
        title = getIntent().getStringExtra(KEY_TITLE);
        titleView.setText(title);

        webview.requestFocus();// 设置具有有效的焦点
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setHorizontalScrollBarEnabled(false);// 不允许水平滚动
        webview.setHorizontalScrollbarOverlay(true);// 滚动条优先显示在页面内容上
        webview.getSettings().setJavaScriptEnabled(true);

        // Only the @JavascriptInterface methods of JsInterface are reachable from page scripts,
        // under the object name call, and they run on the WebView's bridge thread rather than the
        // UI thread.
        webview.addJavascriptInterface(new JsInterface(), "call");
        webview.setWebViewClient(new LoadErrorWebViewClient());


        webview.setWebChromeClient(new ProgressChromeClient());
        webview.loadUrl(url);

    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value makes it visible again if it was hidden,
            // so a later navigation shows progress anew.
            if (newProgress == 100) {
                pb_load.setVisibility(View.INVISIBLE);
            } else {
                if (View.INVISIBLE == pb_load.getVisibility()) {
                    pb_load.setVisibility(View.VISIBLE);
                }
                pb_load.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
    class LoadErrorWebViewClient extends WebViewClient{
        final NormalWebActivity activity = NormalWebActivity.this;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only pages of the server that opened this screen load here, beside the bridge; any
            // other site opens outside the app.
            if (Uri.parse(activity.url).getHost().equals(Uri.parse(url).getHost())) {
                view.loadUrl(url);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            // Returning true stops the WebView from loading the url itself, leaving each branch to
            // decide.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This overload is called from API 23 on; failures of images, scripts and other
            // subresources leave the page in place.
            if (!request.isForMainFrame()) {
                return;
            }
            // The WebView is detached and the failure layout is added in its place;
            // RetryWebClickListener receives this client and that view for the retry tap.
            ll_web.removeView(webview);
            View v = getLayoutInflater().inflate(R.layout.layout_loading_fail,null);
            v.setOnClickListener(new RetryWebClickListener(this,v));
            ll_web.addView(v);
        }
    }

    private class JsInterface {

        @JavascriptInterface
        public void callPhone(String phoneNumber) {
            getPremission(phoneNumber);
        }

        @JavascriptInterface
        public void toSelectCar() {
            // The flag is set before finish so that MainActivity's onRestart, run when it comes
            // back to the front, switches to the car tab.
            MainActivity.shouldSelectCar = true;
                finish();

        }

        @JavascriptInterface
        public void toCar(String carId, String applyType) {
            // Both strings go through Integer.parseInt, so non-numeric values throw
            // NumberFormatException; the application methods below pass their ids on as strings.
            ActivityLauncher.showCarDetailsActivity(NormalWebActivity.this,Integer.parseInt(carId),Integer.parseInt(applyType));
        }

        @JavascriptInterface
        public void toApplyRentToBuy(String starId,String capacityId,String applyType) {
            ActivityLauncher.showAgentRentToBuyActivity(NormalWebActivity.this,starId,capacityId,applyType);
        }

        @JavascriptInterface
        public void toApplyRentToLong(String starId,String capacityId) {
            ActivityLauncher.showAgentRentToLongActivity(NormalWebActivity.this,starId,capacityId);
        }

        @JavascriptInterface
        public void toApplyRentToCollaborate() {
            ActivityLauncher.showAgentRentToCollaborateActivity(NormalWebActivity.this);
        }

        @JavascriptInterface
        public void toApplyRentToJoin() {
            ActivityLauncher.showAgentRentToJoinActivity(NormalWebActivity.this);
        }
    }

}
