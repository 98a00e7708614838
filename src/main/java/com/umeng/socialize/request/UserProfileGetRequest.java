/*
 * Builds the GET for the current user's profile, at /user/profile/get/<app key>/<uid>/, answered
 * with a ProfileGetResponse. The uid is the global SocializeConfig.uid read when getPath runs, and
 * no query fields are added.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeConfig;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;

import java.util.Map;

public class UserProfileGetRequest extends BaseRequest {
    private static final String PATH = "/user/profile/get/";
    private static final int REQUEST_TYPE = 3;

    public UserProfileGetRequest(Context context, SocialUser userInfo) {
        super(context, "", ProfileGetResponse.class, userInfo, 3, RequestMethod.GET);
        this.context = context;
    }

    @Override
    protected String getPath() {
        return PATH + SocializeUtils.getAppKey(this.context) + "/" + SocializeConfig.uid + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        return params;
    }
}
