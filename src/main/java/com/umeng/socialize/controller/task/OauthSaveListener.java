/*
 * Wraps another authorization callback and persists what the authorization returns before
 * forwarding each event. On success it stores the token pair and uid from the bundle; on error it
 * clears the platform's stored authorization. In both cases the wrapped listener, if any, is then
 * called with the same arguments.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.storage.AccountStorage;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

//保存token和uid
 class OauthSaveListener implements SocializeListeners.OauthCallbackListener {
	private final SocializeListeners.OauthCallbackListener listener;
	private final Context context;
    final UMSocialServiceImpl controller;

	OauthSaveListener(UMSocialServiceImpl controller, Context context,
			SocializeListeners.OauthCallbackListener listener) {
        this.controller = controller;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onOauthSuccess(Bundle values, SharePlatform platform) {
		String token = null;
		String secret = null;
		if (null != values) {
			String uid = values.getString("uid");
			token = values.getString("access_key");
			secret = values.getString("access_secret");

			// Token and secret are saved only as a pair: both must be non-null and non-empty, so a
			// bundle with a token but an empty secret stores neither.
			if (token != null && secret != null) {
				if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(secret)) {
					AccountStorage.saveTokens(this.context, platform, token,
							secret);
				}
			}
			// The uid is stored independently of the tokens, so a uid alone is still saved.
			if (!TextUtils.isEmpty(uid)) {
				AccountStorage.saveUid(this.context, platform, uid);
			}
		}
		// A null bundle stores nothing but is still forwarded as a success.
		if (null != this.listener) {
			this.listener.onOauthSuccess(values, platform);
		}
	}

	@Override
	public void onOauthError(SocializeException e, SharePlatform platform) {
		AccountStorage.clearOauth(this.context, platform);
		if (null != this.listener) {
			this.listener.onOauthError(e, platform);
		}
	}

}
