// Stands in for the umeng socialize SDK's error handler for failed requests: it logs the status.
package com.umeng.socialize.bean;

import android.content.Context;
import android.util.Log;

public class ErrorHandler {
    public static void handle(Context context, int code, Object extra) {
        Log.w(ErrorHandler.class.getName(), "request failed [" + code + "] " + extra);
    }
}
