// Stands in for the umeng socialize SDK's service interface, as controller.a.g implements it; the
// default methods give the clear names that view.account's AccountController calls.
package com.umeng.socialize.controller;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.ShareImage;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.common.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.controller.listener.SocializeListeners.DirectShareListener;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchCommetsListener;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchFriendsListener;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchUserListener;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.controller.listener.SocializeListeners.PlatformInfoListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

public interface UMSocialService {
    SocializeConfig getConfig();

    void a(Context context);

    void b(Context context);

    void c(Context context);

    void d(Context context);

    void a(Context context, UMComment comment, MulStatusListener listener, SharePlatform... targets);

    void a(Context context, UMShareMsg params, MulStatusListener listener, SharePlatform... targets);

    void a(Context context, SharePlatform type, UMShareMsg params, SnsPostListener listener);

    void a(Context context, SharePlatform type, DirectShareListener listener);

    void a(Context context, SharePlatform type, MulStatusListener listener, String... ids);

    void a(Context context, SharePlatform type, OauthCallbackListener listener);

    void a(Context context, SharePlatform type, PlatformInfoListener listener);

    void a(Context context, SharePlatform type, SocializeClientListener listener);

    void a(Context context, FetchCommetsListener listener, long beginId);

    void a(Context context, FetchFriendsListener listener, SharePlatform type);

    void a(Context context, FetchUserListener listener);

    void a(Context context, SocializeClientListener listener);

    void a(Context context, SocializeListeners.a listener);

    void a(Context context, String text);

    void a(Context context, String subject, Bitmap bitmap);

    void a(Context context, String uid, SharePlatform platform, UMShareMsg shareContent,
            SnsPostListener listener);

    void a(Context context, String shareContent, String actionName, SharePlatform platform,
            SnsPostListener listener);

    void a(Context context, ShareInfo[] targets, UMComment comment, MulStatusListener listener);

    void a(ShareImage image);

    void a(SocializeConfig config);

    void a(String uid);

    void b(Context context, SharePlatform type, SocializeClientListener listener);

    boolean b();

    void b(Context context, SocializeClientListener listener);

    void b(SocializeConfig config);

    void b(String accessToken);

    void c(Context context, SocializeClientListener listener);

    void c(String netgateId);

    boolean c();

    void d(Context context, SocializeClientListener listener);

    void e(Context context, SocializeClientListener listener);

    default void fetchUserInfo(Context context, FetchUserListener listener) {
        a(context, listener);
    }

    default void removeAuthorization(Context context, SharePlatform platform, SocializeClientListener listener) {
        b(context, platform, listener);
    }

    default void authorize(Context context, SharePlatform platform, OauthCallbackListener listener) {
        a(context, platform, listener);
    }
}
