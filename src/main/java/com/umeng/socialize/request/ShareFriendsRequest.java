/*
 * Builds the GET that lists a user's friends on a share platform, at /share/friends/<app
 * key>/<user id>/, answered with a ShareFriendsResponse. The user id comes from the constructor
 * argument, not from the SocialUser. The platform is the only query field, sent as to.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;

import java.util.Map;

public class ShareFriendsRequest extends BaseRequest {
    private static final String PATH = "/share/friends/";
    private static final int REQUEST_TYPE = 14;
    private SharePlatform platform;
    private SocialUser userInfo;
    private String userId;

    public ShareFriendsRequest(Context context, SocialUser userInfo, SharePlatform platform,
            String userId) {
        super(context, "", ShareFriendsResponse.class, userInfo, 14, RequestMethod.GET);
        this.context = context;
        this.userInfo = userInfo;
        this.userId = userId;
        this.platform = platform;
    }

    @Override
    protected String getPath() {
        // With app key k and user id u the path is /share/friends/k/u/.
        return PATH + SocializeUtils.getAppKey(this.context) + "/" + this.userId + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        params.put("to", this.platform.toString());
        return params;
    }
}
