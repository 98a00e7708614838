// Stands in for the umeng socialize SDK's like request: likes or unlikes the entity.
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.base.BaseResponse;

import java.util.Map;

public class LikeRequest extends BaseRequest {
    public enum LikeState {
        Like, UnLike
    }

    private final SocialUser entity;
    private final LikeState state;

    public LikeRequest(Context context, SocialUser entity, LikeState state) {
        super(context, "", BaseResponse.class, entity, 4, RequestMethod.POST);
        this.entity = entity;
        this.state = state;
    }

    @Override
    protected String getPath() {
        return "/like/" + SocializeUtils.getAppKey(context) + "/" + entity.entityKey + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        params.put("state", state);
        return params;
    }
}
