/*
 * The start example (README): the host starts the app as a new install on the stand-in backend, follows every screen the
 * app opens by itself, writes a picture of each to target/screens/ and prints its name. Not app code.
 */
package com.cyrolia.jtCar.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.startServer();
        File screens = new File("target/screens");
        for (Activity screen = Host.launch(); screen != null; screen = Host.follow(5000)) {
            System.out.println("screen: " + screen.getClass().getSimpleName() + " -> " + Host.picture(screen, screens));
        }
    }
}
