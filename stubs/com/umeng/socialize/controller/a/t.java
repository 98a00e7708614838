// Stands in for the umeng socialize SDK's direct-share listener (DirectShareOauthListener under
// its obfuscated name): tells the listener the account id, then opens the share screen.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.DirectShareListener;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;

class t implements OauthCallbackListener {
    private final DirectShareListener listener;
    private final Context context;
    private final Intent intent;

    t(g outer, DirectShareListener listener, Context context, Intent intent) {
        this.listener = listener;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void a(Bundle values, SharePlatform type) {
        String uid = values.getString("uid");
        if (listener != null) {
            listener.onOauthComplete(uid, type);
        }
        if (!TextUtils.isEmpty(uid)) {
            context.startActivity(intent);
        }
    }

    @Override
    public void a(SocializeException e, SharePlatform type) {
        if (listener != null) {
            listener.onOauthComplete(null, type);
        }
    }
}
