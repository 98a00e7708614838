// Stands in for the umeng socialize SDK's sign-in store under another name; AccountStorage holds it.
package com.umeng.socialize.persist;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.storage.AccountStorage;

import java.util.Map;

public class OauthStorage {
    public static Map<SharePlatform, String> getAll(Context context) {
        return AccountStorage.getSyncPlatforms(context);
    }
}
