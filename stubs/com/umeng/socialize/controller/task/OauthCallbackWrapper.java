// Stands in for the umeng socialize SDK's sign-in listener wrapper (controller.a.d under its clear
// name): hands both results on to the wrapped listener.
package com.umeng.socialize.controller.task;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;

public class OauthCallbackWrapper implements OauthCallbackListener {
    private final OauthCallbackListener listener;

    OauthCallbackWrapper(ActionController controller, OauthCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(Bundle values, SharePlatform platform) {
        if (listener != null) {
            listener.a(values, platform);
        }
    }

    @Override
    public void a(SocializeException e, SharePlatform platform) {
        if (listener != null) {
            listener.a(e, platform);
        }
    }
}
