// Stands in for the umeng socialize SDK's network check; NetworkUtils does it.
package com.umeng.socialize.a;

import android.content.Context;

import com.umeng.socom.NetworkUtils;

public class ConnectionUtils {
    public static boolean checkNetwork(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }
}
