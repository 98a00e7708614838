/*
 * Builds the GET request for a bar lookup, sent to /bar/get/<app key>/ and answered with a
 * BarGetResponse. The caller's type and the user's descriptor are always sent; the entity name and
 * label are added only when non-empty.
 */
package com.umeng.socialize.request;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.constants.RequestKeys;

import java.util.Map;

public class BarGetRequest extends BaseRequest {
    private static final String PATH = "/bar/get/";
    private static final int REQUEST_TYPE = 1;
    private int type = 0;
    private SocialUser userInfo;

    public BarGetRequest(Context context, SocialUser userInfo, int type) {
        super(context, "", BarGetResponse.class, userInfo, 1, RequestMethod.GET);
        this.context = context;
        this.userInfo = userInfo;
        this.type = type;
    }

    @Override
    protected String getPath() {
        // With app key k the path is /bar/get/k/.
        return PATH + SocializeUtils.getAppKey(this.context) + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        // fillParams adds to the map it is given and returns that same map, so existing entries
        // stay unless one of these keys replaces them.
        params.put("dc", this.userInfo.descriptor);
        params.put(RequestKeys.TYPE, Integer.valueOf(this.type));
        if (!TextUtils.isEmpty(this.userInfo.getEntityName())) {
            params.put(RequestKeys.ENTITY_NAME, this.userInfo.getEntityName());
        }
        if (!TextUtils.isEmpty(this.userInfo.entityLabel)) {
            params.put(RequestKeys.ENTITY_LABEL, this.userInfo.entityLabel);
        }
        return params;
    }
}
