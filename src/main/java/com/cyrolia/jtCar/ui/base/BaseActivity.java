/*
 * Base for the app's screens: onCreate inflates the subclass layout, binds the views, runs the
 * initWindow hook, then looks up the shared toolbar views and installs the toolbar as the action
 * bar with a back arrow and no built-in title. The up button finishes the activity. The other
 * members are helpers for subclasses: a short toast, launching the call-phone and login screens
 * through ActivityLauncher, self-references as Context, and overridePendingTransition pairs for
 * slide, fade and bottom-popup animations.
 */
package com.cyrolia.jtCar.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyrolia.jtCar.ActivityLauncher;
import com.cyrolia.jtCar.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * Sets the layout of getLayoutId, binds the views and sets up the shared toolbar (layout_toolbar);
 * titleView and rightIconView are null when the layout has no toolbar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public TextView titleView;
    protected ImageView rightIconView;
    protected SystemBarTintManager tintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks its views up in the content
        // view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // initWindow runs after binding, so an override may use bound views; the toolbar is not
        // set up yet at that point.
        initWindow();
        titleView = (TextView) findViewById(R.id.toolbar_title);
        rightIconView = (ImageView) findViewById(R.id.toolbar_image_button);
        initToolbar((Toolbar) findViewById(R.id.toolbar));
    }

    protected abstract int getLayoutId();

    public void initWindow() {
    }

    public void initToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            // After setSupportActionBar, getSupportActionBar returns this toolbar, so the three
            // calls below do not get null here.
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.a_back);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Hides the action bar's own title; the text goes into titleView instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow uses the home id; it closes this screen and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Subclasses call it themselves once their adapters are set up.
     */
    public void initData() {
    }

    public void showMsg(String msg) {
        // Uses the application context, so the toast does not hold on to this activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void getPremission(String phone) {
        ActivityLauncher.showCallPhoneActivity(this, phone);
    }

    public void toLoginActivity(Context context) {
        ActivityLauncher.showLoginActivity(context);
    }

    protected int getDarkColorPrimary() {
        return getResources().getColor(R.color.colorPrimaryDark);
    }

    public Context getActivityContext() {
        return this;
    }

    public BaseActivity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Called before super.onCreate; pairs with afterFinish.
     */
    protected void beforeOnCreate() {
        overridePendingTransition(R.anim.base_slide_in_right, R.anim.base_hold);
    }

    protected void afterFinish() {
        overridePendingTransition(R.anim.base_hold, R.anim.base_slide_out_right);
    }

    protected void applyEnterTransition() {
        overridePendingTransition(R.anim.base_fade_in, R.anim.base_hold);
    }

    protected void applyExitTransition() {
        overridePendingTransition(R.anim.base_hold, R.anim.base_fade_out);
    }

    protected void applyPopupEnterTransition() {
        overridePendingTransition(R.anim.base_slide_in_bottom, R.anim.base_hold);
    }

    protected void applyPopupExitTransition() {
        overridePendingTransition(R.anim.base_hold, R.anim.base_slide_out_bottom);
    }
}
