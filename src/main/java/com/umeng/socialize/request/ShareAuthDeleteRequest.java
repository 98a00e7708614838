/*
 * Builds the POST that removes a share platform authorization, at /share/auth_delete/<app key>/.
 * The user id comes from the static SocializeConfig.uid rather than from the passed user, which
 * only goes to BaseRequest. The platform is sent as via.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeConfig;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.base.BaseResponse;

import java.util.Map;

public class ShareAuthDeleteRequest extends BaseRequest {
    private static final String PATH = "/share/auth_delete/";
    private static final int REQUEST_TYPE = 15;
    private SharePlatform platform;

    public ShareAuthDeleteRequest(Context context, SocialUser userInfo, SharePlatform platform) {
        super(context, "", BaseResponse.class, userInfo, 15, RequestMethod.POST);
        this.context = context;
        this.platform = platform;
    }

    @Override
    protected String getPath() {
        return PATH + SocializeUtils.getAppKey(this.context) + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        // SocializeConfig.uid is read when fillParams runs, not when the request is constructed.
        params.put("uid", SocializeConfig.uid);
        params.put("via", this.platform.toString());
        return params;
    }
}
