/*
 * Builds the POST request of type 13 that binds `sns` for the current user. The path carries the
 * app key and the body carries the platform name.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.base.BaseResponse;

import java.util.Map;

/**
 * 重新绑定
 */
public class CommentBindingRequest extends BaseRequest {

	private static final String PATH = "/comment/binding/";// 注释绑定
	
	private static final int REQUEST_TYPE = 13;
	
	private SocialUser entity;
	private SharePlatform  sns;

	public CommentBindingRequest(Context context,SocialUser entity,SharePlatform sns) {
		super(context, "", BaseResponse.class, entity, REQUEST_TYPE, RequestMethod.POST);
		mContext = context;
		this.entity = entity;
		this.sns = sns;
	}

	@Override
	protected String getPath() {
		// With an app key of "abc", the path is "/comment/binding/abc/".
		return PATH + SocializeUtils.getAppKey(mContext) +"/";
	}

	@Override
	protected Map<String, Object> getParams(Map<String, Object> params) {
		// `sns` must be non-null; its toString value is sent as the "sns" parameter.
		params.put("sns", sns.toString());
		return params;
	}

}
