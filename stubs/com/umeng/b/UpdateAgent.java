// Stand-in for umeng update's check: update(Context) answers "no update" (flag 1) later, on the
// main thread, to the listener set by setUpdateListener at that time; the boolean settings are only
// kept.
package com.umeng.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UpdateAgent {
    private static UpdateListener listener;
    // What the two settings mean is not known from the callers.
    static boolean settingA;
    static boolean settingB;

    public static void update(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UpdateListener current = listener;
                if (current != null) {
                    current.onResult(1, null);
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

    public static void setUpdateListener(UpdateListener l) {
        listener = l;
    }

    /** There is never an update to show. */
    public static void showUpdateDialog(Context context, UpdateResponse info) {
    }
}
