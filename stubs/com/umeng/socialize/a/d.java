// Stands in for the umeng socialize SDK's obfuscated sign-in check; AccountStorage is the same store
// under its clear name. a: is the platform authorised; b: its account id (usid).
package com.umeng.socialize.a;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.storage.AccountStorage;

public class d {
    public static boolean a(Context context, SharePlatform platform) {
        return AccountStorage.hasOauth(context, platform);
    }

    public static String b(Context context, SharePlatform platform) {
        return AccountStorage.getUid(context, platform);
    }
}
