/*
 * Builds the POST request of type 9 that shares one message to one platform. The path combines the
 * app key with entity.entityKey, so the entity must already carry its key. Optional message fields
 * are added only when present, and the image goes into mFileMap as file data rather than into
 * params.
 */
package com.umeng.socialize.request;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.base.BaseResponse;
import com.umeng.socialize.request.constants.RequestKeys;

import java.util.HashMap;
import java.util.Map;

/**
 * 单平台分享
 */
public class ShareAddRequest extends BaseRequest {

	private static final String PATH = "/share/add/";

	private static final int REQUEST_TYPE = 9;

	private SocialUser entity;
	private UMShareMsg shareMsg;
	private SharePlatform target;
	private String userId;

	public ShareAddRequest(Context context, SocialUser entity, SharePlatform target, String userId,
			UMShareMsg shareMsg) {
		super(context, "", BaseResponse.class, entity, REQUEST_TYPE, RequestMethod.POST);
		mContext = context;
		this.entity = entity;
		this.target = target;
		this.userId = userId;
		this.shareMsg = shareMsg;
	}

	@Override
	protected String getPath() {
		// With app key "abc" and entityKey "k1", the path is "/share/add/abc/k1/".
		return PATH + SocializeUtils.getAppKey(mContext) + "/" + entity.entityKey + "/";
	}

	@Override
	protected Map<String, Object> getParams(Map<String, Object> params) {

		// The platform object itself is stored under "to", not its toString value.
		params.put("to", target);
		
		if(!TextUtils.isEmpty(shareMsg.text)) {
			params.put(RequestKeys.TEXT, shareMsg.text);
		}
		
		params.put("usid", userId);
		// The app key is sent here as "ak" as well as in the path.
		params.put("ak", SocializeUtils.getAppKey(mContext));
		
		if(!TextUtils.isEmpty(shareMsg.wid)) {
			params.put("wid", shareMsg.wid);
		}

		// The extra value is sent as its toString form.
		if(shareMsg.extra != null) {
			params.put(RequestKeys.EXTRA, shareMsg.extra.toString());
		}
		
		// A null or empty image array skips the file map, so no image part is attached.
		if(shareMsg.imageData != null && shareMsg.imageData.length > 0 ) {
			
			mFileMap = new HashMap<String, byte[]>();
			
			mFileMap.put(RequestKeys.IMAGE, shareMsg.imageData);
		}

		return params;
	}

}
