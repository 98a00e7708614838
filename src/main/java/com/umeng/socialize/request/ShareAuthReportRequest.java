/*
 * Builds the POST that reports a share platform authorization for an entity, at
 * /share/auth/report/<app key>/<entity key>/. It sends the account id on the platform as usid, the
 * global SocializeConfig.uid as uid, and the platform as to.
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

public class ShareAuthReportRequest extends BaseRequest {
    private static final String PATH = "/share/auth/report/";
    private static final int REQUEST_TYPE = 11;
    private String otherUserId;
    private SharePlatform platform;
    private SocialUser userInfo;

    public ShareAuthReportRequest(Context context, SocialUser userInfo, SharePlatform platform,
            String otherUserId) {
        super(context, "", BaseResponse.class, userInfo, 11, RequestMethod.POST);
        this.context = context;
        this.userInfo = userInfo;
        this.otherUserId = otherUserId;
        this.platform = platform;
    }

    @Override
    protected String getPath() {
        return PATH + SocializeUtils.getAppKey(this.context) + "/" + this.userInfo.entityKey + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        // Two ids travel together: usid is the caller-supplied id on the platform, uid the
        // app-wide id read from SocializeConfig when this runs.
        params.put("usid", this.otherUserId);
        params.put("uid", SocializeConfig.uid);
        params.put("to", this.platform.toString());
        return params;
    }
}
