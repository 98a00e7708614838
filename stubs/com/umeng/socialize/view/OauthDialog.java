// Stands in for the umeng socialize SDK's sign-in dialog, where a user signs in to a platform.
// The stand-in signs in at once and shows nothing: show() makes a new account on the platform
// (its id, uid, and tokens) and hands it to the listener.
package com.umeng.socialize.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.task.OauthCallbackWrapper;

import java.util.UUID;

public class OauthDialog extends Dialog {
    private final SharePlatform platform;
    private final OauthCallbackWrapper listener;

    public OauthDialog(Context context, SocialUser entity, SharePlatform platform, OauthCallbackWrapper listener) {
        super(context);
        this.platform = platform;
        this.listener = listener;
    }

    /**
     * The listener hears of the sign-in before show() returns, not after the user signs in.
     */
    @Override
    public void show() {
        Bundle values = new Bundle();
        values.putString("uid", platform.toString().toLowerCase() + "_" + UUID.randomUUID());
        values.putString("access_key", UUID.randomUUID().toString());
        values.putString("access_secret", UUID.randomUUID().toString());
        listener.a(values, platform);
    }
}
