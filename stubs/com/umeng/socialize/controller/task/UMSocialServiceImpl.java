// Stands in for the umeng socialize SDK's service under its clear name: controller.a.g, with its
// entity as config and the direct-share sign-in as doOauth.
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.a.g;
import com.umeng.socialize.controller.listener.SocializeListeners.DirectShareListener;

public class UMSocialServiceImpl extends g {
    static final String TAG = g.class.getName();
    final SocialUser config;

    public UMSocialServiceImpl(SocialUser entity) {
        super(entity);
        this.config = entity;
    }

    public void doOauth(Context context, SharePlatform platform, DirectShareListener listener) {
        directShare(context, platform, listener);
    }
}
