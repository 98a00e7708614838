// Stands in for the umeng socialize SDK's obfuscated action controller: task.ActionController under
// its obfuscated names.
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SnsFriend;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.bean.UserProfile;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.controller.task.ActionController;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;
import java.util.Map;

public class c extends ActionController {
    public c(SocialUser entity) {
        super(entity);
    }

    public int e(Context context) {
        return fetchInstallInfo(context);
    }

    public int a(Context context, SharePlatform type) {
        return bindSns(context, type);
    }

    public int b(Context context, SharePlatform type) {
        return deleteBinding(context, type);
    }

    public void a(Context context, SharePlatform type, OauthCallbackListener listener) {
        doOauth(context, type, listener);
    }

    public List<UMComment> a(Context context, long beginId) throws SocializeException {
        return getComments(context, beginId);
    }

    public List<SnsFriend> a(Context context, SharePlatform type, String cursor)
            throws SocializeException {
        return getFriends(context, type, cursor);
    }

    public UserProfile i(Context context) throws SocializeException {
        return getUserProfile(context);
    }

    public Map<String, Object> a(Context context, ShareInfo info) {
        return getUserInfo(context, info);
    }

    public int a(Context context, UMComment comment, ShareInfo[] targets) {
        return addComment(context, comment, targets);
    }

    public int f(Context context) {
        return unbindSns(context);
    }

    public int g(Context context) {
        return toggleLike(context);
    }

    public int h(Context context) {
        return like(context);
    }

    public int j(Context context) {
        return unlike(context);
    }

    public ActionResult a(Context context, ShareInfo info, String... ids) {
        return follow(context, info, ids);
    }

    public ActionResult a(Context context, ShareInfo[] targets, UMShareMsg msg) {
        return share(context, targets, msg);
    }
}
