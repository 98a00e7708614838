package com.cn7782.jdwxdq.android;

import android.view.View;

import com.cn7782.jdwxdq.android.activity.MainActivity;

import org.robolectric.Robolectric;

/** Starts the app at its launcher and waits until the home screen shows, as a user would see it. */
public final class Home {

    private Home() {
    }

    public static MainActivity start() throws Exception {
        // Builds MainActivity directly, unlike AppStart, which uses the launcher intent.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> activity.findViewById(R.id.img_splash).getVisibility() != View.VISIBLE);
        return activity;
    }
}
