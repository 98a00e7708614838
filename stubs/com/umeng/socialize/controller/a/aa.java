// Stands in for the umeng socialize SDK's bind-after-sign-in listener (OauthResultHandler under its
// obfuscated name): once signed in, binds the platform; without an account id it says so.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class aa implements OauthCallbackListener {
    private final g outer;
    private final Context context;
    private final SocializeClientListener listener;

    aa(g outer, Context context, SocializeClientListener listener) {
        this.outer = outer;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void a(Bundle values, SharePlatform type) {
        if (TextUtils.isEmpty(values.getString("uid"))) {
            Toast.makeText(context, "授权失败,请重试！", Toast.LENGTH_LONG).show();
            return;
        }
        outer.doBind(context, type, listener);
    }
}
