/*
 * Builds the POST request of type 15 that removes the user's bindings, addressed by app key alone.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.base.BaseResponse;

import java.util.Map;

/**
 * 解除绑定
 */
public class CommentUnbindingRequest extends BaseRequest {

	private static final String PATH = "/comment/unbinding/";// 删除绑定
	
	private static final int REQUEST_TYPE = 15;

	public CommentUnbindingRequest(Context context, SocialUser entity) {
		super(context, "", BaseResponse.class, entity, REQUEST_TYPE, RequestMethod.POST);
		mContext = context;
	}

	@Override
	protected String getPath() {
		// With an app key of "abc", the path is "/comment/unbinding/abc/".
		return PATH + SocializeUtils.getAppKey(mContext) +"/";
	}

	@Override
	protected Map<String, Object> getParams(Map<String, Object> params) {
		// Adds nothing to the map it receives.
		return params;
	}

}
