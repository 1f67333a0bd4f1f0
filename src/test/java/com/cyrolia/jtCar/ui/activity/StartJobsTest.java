package com.cyrolia.jtCar.ui.activity;

import static org.junit.Assert.assertTrue;

import com.cyrolia.jtCar.R;
import com.cyrolia.jtCar.Run;
import com.cyrolia.jtCar.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void newInstallOpensWelcome() {
        Host.startServer();
        Host.launch();
        Run.next(WelcomeActivity.class);
    }

    @Test
    public void laterStartOpensMainOnHomeTab() {
        MainActivity main = Run.main();
        assertTrue(main.rad_home.isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.mainContent).isVisible());
    }
}
