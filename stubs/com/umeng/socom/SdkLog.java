// Stands in for the umeng common SDK's error log.
package com.umeng.socom;

import android.util.Log;

public class SdkLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
