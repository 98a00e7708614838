package com.cn7782.jdwxdq.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Runs the paused main looper until a condition holds, for work that other threads post back. */
public final class Waits {

    private Waits() {
    }

    public static void until(Callable<Boolean> done) throws Exception {
        // The deadline is 15 s from now, with a check every 20 ms after each idle.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idles first so callbacks posted by other threads run before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
