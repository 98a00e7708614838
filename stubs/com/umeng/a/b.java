// Stand-in for umeng analytics' session calls (c: onCreate, b: onResume, a: onPause): analytics
// is not rebuilt, so they do nothing.
package com.umeng.a;

import android.content.Context;

public class b {

    public static void c(Context context) {
    }

    public static void b(Context context) {
    }

    public static void a(Context context) {
    }
}
