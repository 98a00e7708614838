/*
 * Builds the GET that fetches comments on an entity, at /comment/get/<app key>/<entity key>/,
 * answered with a CommentListResponse. It sends the given last comment time as lct and the user's
 * session id as sid.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;

import java.util.Map;

public class CommentGetRequest extends BaseRequest {
    private static final String PATH = "/comment/get/";
    private static final int REQUEST_TYPE = 2;
    private long lastCommentTime;
    private SocialUser userInfo;

    public CommentGetRequest(Context context, SocialUser userInfo, long lastCommentTime) {
        super(context, "", CommentListResponse.class, userInfo, 2, RequestMethod.GET);
        this.context = context;
        this.userInfo = userInfo;
        this.lastCommentTime = lastCommentTime;
    }

    @Override
    protected String getPath() {
        return PATH + SocializeUtils.getAppKey(this.context) + "/" + this.userInfo.entityKey + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        // lastCommentTime is passed as given; no check or unit conversion is made here.
        params.put("lct", Long.valueOf(this.lastCommentTime));
        params.put("sid", this.userInfo.sessionId);
        return params;
    }
}
