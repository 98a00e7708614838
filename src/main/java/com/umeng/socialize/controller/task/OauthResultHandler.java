/*
 * Handles the end of platform authorization. When the returned bundle carries a non-empty "uid",
 * it passes the platform, plus the context and listener kept from construction, on to
 * controller.bindPlatform. A missing or empty uid shows a toast and does nothing more.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * 授权结果回调,取得uid时交给控制器继续处理,否则提示授权失败。
 */
class OauthResultHandler implements OauthCallbackListener {
	final SocializeController controller;
	private final Context context;
	private final SocializeClientListener listener;

	OauthResultHandler(final SocializeController controller,
                       final Context context, final SocializeClientListener listener) {
		this.controller = controller;
		this.context = context;
		this.listener = listener;
	}

	@Override
	public void onComplete(final Bundle values, final SharePlatform platform) {
		// The listener is not told about this failure; the user only sees the toast.
		if(TextUtils.isEmpty(values.getString("uid"))) {
			Toast.makeText(context, "授权失败,请重试！", Toast.LENGTH_LONG).show();
			return;
		}
		
		controller.bindPlatform(this.context, platform,
				this.listener);
	}

	@Override
	public void onError(final SocializeException e, final SharePlatform platform) {
	}
}
