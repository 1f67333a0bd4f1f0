/*
 * Full-screen start screen that asks the server for the app's URL list each time it resumes.
 * onResume reports to the analytics agent and then sends a PUT to the getAllUrls path. The server
 * base comes from the jtcar.server system property or a fixed default. The resulting UrlsResponse
 * goes to a LoadingAppCallback that holds this activity.
 */
package com.cyrolia.jtCar.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.config.UrlsResponse;
import com.cyrolia.jtCar.http.JsonHttpRequest;

public class LoadingAppActivity extends Activity {

    UrlsResponse urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView is called.
        initWindow();
        setContentView(R.layout.activity_loading_app);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        // Runs on every resume, so coming back to this screen sends the request again.
        requestUrls();
    }

    //获取请求地址
    private void requestUrls() {
        new JsonHttpRequest<>(JsonHttpRequest.METHOD_PUT, System.getProperty("jtcar.server", "http://203.0.113.10:8980") + "/car/app/index/getAllUrls", UrlsResponse.class, new LoadingAppCallback(this));
    }


    public void initWindow() {
        // Below API 21 the window keeps its default flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("TAG", "onStart" + getClass().getSimpleName());
    }

}
