// Stand-in for umeng update's check: a(Context) answers "no update" (flag 1) later, on the main
// thread, to the listener set by a(c) at that time; the boolean settings are only kept.
package com.umeng.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b {
    private static c listener;
    // What the two settings mean is not known from the callers.
    static boolean settingA;
    static boolean settingB;

    public static void a(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                c current = listener;
                if (current != null) {
                    current.a(1, null);
                }
            }
        });
    }

    public static void a(boolean on) {
        settingA = on;
    }

    public static void b(boolean on) {
        settingB = on;
    }

    public static void a(c l) {
        listener = l;
    }

    /** There is never an update to show. */
    public static void a(Context context, d info) {
    }
}
