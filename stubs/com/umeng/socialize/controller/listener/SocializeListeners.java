// Stands in for the umeng socialize SDK's listener types. Each is called under its obfuscated names
// (a, ...) by some fragments and under clear names (onStart, onComplete, ...) by others; the
// default methods join the two, each way round to where the implementers are.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SnsFriend;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UserInfo;
import com.umeng.socialize.exception.SocializeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class SocializeListeners {
    public interface SocializeClientListener {
        default void a() {
            onStart();
        }

        default void a(int status, SocialUser entity) {
            onComplete(status, entity);
        }

        void onStart();

        default void onComplete(int status, SocialUser entity) {
            onResult(status, entity);
        }

        default void onResult(int status, SocialUser entity) {
        }
    }

    public interface OauthCallbackListener {
        default void a(Bundle values, SharePlatform platform) {
            onOauthSuccess(values, platform);
        }

        default void a(SocializeException e, SharePlatform platform) {
            onOauthError(e, platform);
        }

        default void onOauthSuccess(Bundle values, SharePlatform platform) {
            onComplete(values, platform);
        }

        default void onOauthError(SocializeException e, SharePlatform platform) {
            onError(e, platform);
        }

        default void onComplete(Bundle values, SharePlatform platform) {
        }

        default void onError(SocializeException e, SharePlatform platform) {
        }
    }

    public interface SnsPostListener {
        void a();

        void a(SharePlatform platform, int status, SocialUser entity);

        default void onStart() {
            a();
        }

        default void onComplete(SharePlatform platform, int status, SocialUser entity) {
            a(platform, status, entity);
        }
    }

    public interface MulStatusListener {
        default void a() {
            onStart();
        }

        default void a(ActionResult result, int status, SocialUser entity) {
            onComplete(result, status, entity);
        }

        void onStart();

        void onComplete(ActionResult result, int status, SocialUser entity);
    }

    public interface PlatformInfoListener {
        default void a() {
            onStart();
        }

        default void a(int status, Map<String, Object> info) {
            onComplete(status, info);
        }

        void onStart();

        void onComplete(int status, Map<String, Object> info);
    }

    public interface FetchFriendsListener {
        default void a() {
            onStart();
        }

        default void a(int status, List<SnsFriend> friends) {
            onComplete(status, friends);
        }

        void onStart();

        void onComplete(int status, List<Friend> friends);

        default void onComplete(int status, Collection<? extends Friend> friends) {
            onComplete(status, friends == null ? null : new ArrayList<Friend>(friends));
        }
    }

    public interface FetchUserListener {
        void onStart();

        void onComplete(int status, UserInfo info);
    }

    public interface FetchCommetsListener {
        void a();

        void a(int status, List<UMComment> comments);
    }

    public interface DirectShareListener {
        void a(SharePlatform platform);

        void onOauthComplete(String uid, SharePlatform platform);
    }

    public static abstract class a {
    }

    public static abstract class LoginListener extends a {
        public abstract void onLoginFailed(int status);

        public abstract void onLoginSucceeded(SharePlatform platform, boolean loginOnly);
    }
}
