/*
 * Builds the POST that follows users on a share platform, at /share/follow/<app key>/<usid>/,
 * where usid is the account from shareInfo, answered with a ShareFollowResponse. The ids to follow
 * are joined into one comma-separated fusid field, and the platform is sent as to.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;

import java.util.Map;

public class ShareFollowRequest extends BaseRequest {
    private static final String PATH = "/share/follow/";
    private static final int REQUEST_TYPE = 18;
    private String[] followUserIds;
    private ShareInfo shareInfo;

    public ShareFollowRequest(Context context, SocialUser userInfo, ShareInfo shareInfo,
            String... userIds) {
        super(context, "", ShareFollowResponse.class, userInfo, 18, RequestMethod.POST);
        this.context = context;
        this.shareInfo = shareInfo;
        this.followUserIds = userIds;
    }

    @Override
    protected String getPath() {
        return PATH + SocializeUtils.getAppKey(this.context) + "/" + this.shareInfo.usid + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        params.put("to", this.shareInfo.platform.toString());
        StringBuilder userIds = new StringBuilder();
        // Each id is appended with a trailing comma and the last comma is removed afterwards: ids
        // a and b build a,b, and then become a,b.
        if (this.followUserIds != null) {
            int length = this.followUserIds.length;
            for (int i = 0; i < length; i++) {
                userIds.append(this.followUserIds[i] + ",");
            }
        }
        // With null or no ids nothing is appended, so fusid is sent as an empty string.
        if (userIds.length() > 0) {
            userIds.deleteCharAt(userIds.length() - 1);
        }
        params.put("fusid", userIds.toString());
        return params;
    }
}
