// Stands in for the umeng socialize SDK's record of the platforms bound to comments.
package com.umeng.socialize.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SharePlatform;

public class BindingStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("umeng_socialize_binding", Context.MODE_PRIVATE);
    }

    public static void saveBinding(Context context, SharePlatform platform) {
        prefs(context).edit().putBoolean(platform.toString(), true).commit();
    }

    public static void clearBindings(Context context) {
        prefs(context).edit().clear().commit();
    }
}
