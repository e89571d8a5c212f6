/*
 * Robolectric tests of SplashScreen's timed hand-off to MainActivity, using real sleeps rather
 * than a fake clock.
 */
package com.renrorel.ramanuja;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensMainActivityAfterItsWait() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Polls at most 100 times at 50 ms, about five seconds, until the splash finishes.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void destroyedSplashOpensNothing() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.destroy();
        // Even after 3.5 seconds, a destroyed splash must not have started any activity.
        Thread.sleep(3500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
