/*
 * Builds the GET request of type 12 for one account's profile on a platform. It uses the account's
 * usid in the path and its platform name as "sns". The account and its platform must be non-null.
 */
package com.umeng.socialize.request;

import android.content.Context;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;

import java.util.Map;

/**
 * 获取用户信息
 */
public class ShareUserInfoRequest extends BaseRequest {

	private static final String PATH = "/share/userinfo/";
	
	private static final int REQUEST_TYPE = 12;
	
	private ShareInfo account;

	public ShareUserInfoRequest(Context context, SocialUser entity,ShareInfo account) {
		super(context, "", ShareUserInfoResponse.class, entity, REQUEST_TYPE, RequestMethod.GET);
		mContext = context;
		this.account = account;
	}

	@Override
	protected String getPath() {
		// With app key "abc" and usid "u1", the path is "/share/userinfo/abc/u1/".
		return PATH + SocializeUtils.getAppKey(mContext) + "/"+account.usid+"/";
	}

	@Override
	protected Map<String, Object> getParams(Map<String, Object> params) {
		
		params.put("sns", account.platform.toString());
		
		return params;
	}

}
