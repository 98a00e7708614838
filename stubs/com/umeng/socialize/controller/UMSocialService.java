// Stands in for the umeng socialize SDK's service interface, as controller.a.g implements it.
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

    void postComment(Context context, UMComment comment, MulStatusListener listener, SharePlatform... targets);

    void postShareMulti(Context context, UMShareMsg params, MulStatusListener listener, SharePlatform... targets);

    void postShare(Context context, SharePlatform type, UMShareMsg params, SnsPostListener listener);

    void directShare(Context context, SharePlatform type, DirectShareListener listener);

    void followUsers(Context context, SharePlatform type, MulStatusListener listener, String... ids);

    void authorize(Context context, SharePlatform type, OauthCallbackListener listener);

    void fetchPlatformInfo(Context context, SharePlatform type, PlatformInfoListener listener);

    void bind(Context context, SharePlatform type, SocializeClientListener listener);

    void fetchComments(Context context, FetchCommetsListener listener, long beginId);

    void fetchFriends(Context context, FetchFriendsListener listener, SharePlatform type);

    void fetchUserInfo(Context context, FetchUserListener listener);

    void initEntity(Context context, SocializeClientListener listener);

    void showLoginView(Context context, SocializeListeners.a listener);

    void shareSms(Context context, String text);

    void shareMail(Context context, String subject, Bitmap bitmap);

    void postShare(Context context, String uid, SharePlatform platform, UMShareMsg shareContent,
            SnsPostListener listener);

    void postText(Context context, String shareContent, String actionName, SharePlatform platform,
            SnsPostListener listener);

    void postComment(Context context, ShareInfo[] targets, UMComment comment, MulStatusListener listener);

    void setShareImage(ShareImage image);

    void setConfig(SocializeConfig config);

    void setShareContent(String content);

    void removeAuthorization(Context context, SharePlatform type, SocializeClientListener listener);

    boolean hasShareImage();

    void b(Context context, SocializeClientListener listener);

    void setDefaultConfig(SocializeConfig config);

    void setAccessToken(String accessToken);

    void c(Context context, SocializeClientListener listener);

    void setNetgateId(String netgateId);

    boolean hasShareContent();

    void d(Context context, SocializeClientListener listener);

    void e(Context context, SocializeClientListener listener);
}
