// Stands in for the umeng socialize SDK's sign-in listener (OauthSaveListener under its obfuscated
// name): keeps the account id and tokens of a sign-in, or drops them when it fails, then tells the
// caller's listener.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.storage.AccountStorage;

class u implements OauthCallbackListener {
    private final Context context;
    private final OauthCallbackListener listener;

    u(g outer, Context context, OauthCallbackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void a(Bundle values, SharePlatform platform) {
        if (values != null) {
            String token = values.getString("access_key");
            String secret = values.getString("access_secret");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(secret)) {
                AccountStorage.saveTokens(context, platform, token, secret);
            }
            String uid = values.getString("uid");
            if (!TextUtils.isEmpty(uid)) {
                AccountStorage.saveUid(context, platform, uid);
            }
        }
        if (listener != null) {
            listener.a(values, platform);
        }
    }

    @Override
    public void a(SocializeException e, SharePlatform type) {
        AccountStorage.clearOauth(context, type);
        if (listener != null) {
            listener.a(e, type);
        }
    }
}
