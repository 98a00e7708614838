// Stands in for the umeng socialize SDK's store of platform sign-ins, kept in the app's
// preferences: per platform the account id (uid, the usid of a share) and the tokens. A platform
// counts as authorised while its uid is kept.
package com.umeng.socialize.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;

import java.util.HashMap;
import java.util.Map;

public class AccountStorage {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("umeng_socialize_oauth", Context.MODE_PRIVATE);
    }

    public static boolean hasOauth(Context context, SharePlatform platform) {
        return !TextUtils.isEmpty(getUid(context, platform));
    }

    public static String getUid(Context context, SharePlatform platform) {
        return prefs(context).getString(platform + "_uid", null);
    }

    public static void saveUid(Context context, SharePlatform platform, String uid) {
        prefs(context).edit().putString(platform + "_uid", uid).commit();
    }

    public static void saveTokens(Context context, SharePlatform platform, String token, String secret) {
        prefs(context).edit().putString(platform + "_token", token).putString(platform + "_secret", secret).commit();
    }

    public static void clearOauth(Context context, SharePlatform platform) {
        prefs(context).edit().remove(platform + "_uid").remove(platform + "_token").remove(platform + "_secret").commit();
    }

    public static Map<SharePlatform, String> getSyncPlatforms(Context context) {
        Map<SharePlatform, String> platforms = new HashMap<SharePlatform, String>();
        for (SharePlatform platform : SharePlatform.values()) {
            if (hasOauth(context, platform)) {
                platforms.put(platform, getUid(context, platform));
            }
        }
        return platforms;
    }
}
