package com.cyrolia.jtCar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.cyrolia.jtCar.host.Host;
import com.cyrolia.jtCar.ui.activity.MainActivity;
import com.cyrolia.jtCar.utils.PreferenceUtils;

/** The app as a user starts it, on the stand-in server (test helper). */
public final class Run {

    /**
     * Static helpers only; no instances.
     */
    private Run() {
    }

    /** Starts the app from its launcher with the welcome pages seen before: Main on its home tab. */
    public static MainActivity main() {
        Host.startServer();
        // Written before launch so the first screen already reads it.
        PreferenceUtils.putBoolean(App.getInstance(), "welcome_state", false);
        Host.launch();
        return next(MainActivity.class);
    }

    /** The screen the app opens next, which must be of that type. */
    public static <T extends Activity> T next(Class<T> type) {
        // Waits up to 5000 ms for the next started screen.
        Activity next = Host.follow(5000);
        assertTrue("expected " + type.getSimpleName() + ", got " + next, type.isInstance(next));
        return type.cast(next);
    }

    /** A user's tap, then the app runs until its answer arrives (or the time is up). */
    public static void tap(View view) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here.
        assertTrue(view.performClick());
        Host.run(300);
    }
}
