/*
 * Checks that, after the main looper has run its pending work, the location from the settings has
 * reached both the prefs, as text, and the app's location, as numbers.
 */
package com.cn7782.jdwxdq.android;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

@RunWith(AppTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void theLocationFixOfTheSettingsReachesThePrefsAndTheApp() {
        // Runs all pending main-looper work before anything is read, so values set by posted tasks
        // are already in place.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        BaseApplication app = BaseApplication.getInstance();
        assertEquals("39.915", BaseApplication.prefs.getString("lat", ""));
        assertEquals("116.404", BaseApplication.prefs.getString("lng", ""));
        assertEquals("北京市北京市", BaseApplication.prefs.getString("my_city", ""));
        assertEquals("北京市东城区东长安街", BaseApplication.prefs.getString("my_addr", ""));
        // The numbers must match the prefs' text to within 1e-9, so the text and numeric copies
        // agree.
        assertEquals(39.915, app.getLocation().getLatitude(), 1e-9);
        assertEquals(116.404, app.getLocation().getLongitude(), 1e-9);
    }
}
