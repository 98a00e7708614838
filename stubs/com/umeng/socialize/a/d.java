// Stands in for the umeng socialize SDK's obfuscated sign-in check; AccountStorage is the same store
// under its clear name. a: is the platform authorised; b: its account id (usid).
package com.umeng.socialize.a;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.storage.AccountStorage;

public class d {
    public static boolean a(Context context, com.umeng.socialize.bean.c platform) {
        return AccountStorage.hasOauth(context, SharePlatform.valueOf(platform.name()));
    }

    public static String b(Context context, com.umeng.socialize.bean.c platform) {
        return AccountStorage.getUid(context, SharePlatform.valueOf(platform.name()));
    }
}
