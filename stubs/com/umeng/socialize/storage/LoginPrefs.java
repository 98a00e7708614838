// Stands in for the umeng socialize SDK's memory of the platform the user signed in with.
package com.umeng.socialize.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SharePlatform;

public class LoginPrefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("umeng_socialize_login", Context.MODE_PRIVATE);
    }

    public static boolean hasLoginState(Context context) {
        return prefs(context).contains("platform");
    }

    public static SharePlatform getLoginPlatform(Context context) {
        return SharePlatform.fromName(prefs(context).getString("platform", null));
    }

    public static void setLoginPlatform(Context context, SharePlatform platform) {
        prefs(context).edit().putString("platform", platform.toString()).commit();
    }
}
