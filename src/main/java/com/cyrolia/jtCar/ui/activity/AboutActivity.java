/*
 * Screen titled with a fixed label that shows the installed app version, read from the package
 * manager and inserted into a string resource pattern.
 */
package com.cyrolia.jtCar.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    private TextView versionView;

    @Override protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText("关于");
        versionView = (TextView) findViewById(R.id.version);
        // The version resource is a format pattern; getVersion's result fills its placeholder.
        versionView.setText(String.format(getString(R.string.version), getVersion()));
    }

    public String getVersion() {
        // Returned unchanged when the package lookup throws, since the exception is dropped.
        String version = "1.0.0";
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
        }
        return version;
    }
}
