/*
 * The host's part, played under Robolectric (the app's host here; not app code): starts the stand-in backend, points the
 * app's server setting (system property jtcar.server) at it, launches the app from its launcher intent, lets the app's
 * delays and network calls run, follows the screens it opens and takes their pictures. Used by StartApp and the tests.
 */
package com.cyrolia.jtCar.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cyrolia.jtCar.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public final class Host {

    public static StandInServer server;

    private Host() {
    }

    /** Starts the stand-in backend once per run and points the app at it. */
    public static StandInServer startServer() {
        if (server == null) {
            server = StandInServer.start();
        }
        System.setProperty("jtcar.server", server.baseUrl());
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the activity that the launcher intent names, as a new start of the app. */
    public static Activity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(launcher);
    }

    /** Builds, starts and shows the activity an intent names. */
    public static Activity open(Intent intent) {
        return controller(intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> controller(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (ActivityController<Activity>) Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock and the real network threads until the condition holds or the time is up. */
    public static boolean runUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Lets the app run for a while (its delays and network calls). */
    public static void run(long millis) {
        runUntil(() -> false, millis);
    }

    /** The next screen the app starts within the time, or null. */
    public static Intent nextStarted(long millis) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Follows the app to the next screen it opens: that screen, shown, or null. */
    public static Activity follow(long millis) {
        Intent next = nextStarted(millis);
        return next == null ? null : open(next);
    }

    /** Writes a picture of what the activity shows. */
    public static File picture(Activity activity, File dir) throws IOException {
        run(300);
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
