/*
 * Authorization callback used before a direct share. On success it reports the uid, stores it and
 * launches the prepared share intent. On error it reports a null uid and launches nothing.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.storage.AccountStorage;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

 class DirectShareOauthListener implements SocializeListeners.OauthCallbackListener {
	private final Context context;
	private final SocializeListeners.DirectShareListener listener;
	private final Intent intent;
    final UMSocialServiceImpl controller;

	DirectShareOauthListener(UMSocialServiceImpl controller, SocializeListeners.DirectShareListener listener, Context context,
			Intent intent) {
        this.controller = controller;
		this.listener = listener;
		this.context = context;
		this.intent = intent;

	}

	@Override
	public void onOauthSuccess(Bundle values, SharePlatform platform) {

		String uid = values.getString("uid");

		// The listener is notified before the uid check, so it may receive an empty or null uid.
		if (listener != null) {
			this.listener.onOauthComplete(uid, platform);
		}

		// perform share
		if (!TextUtils.isEmpty(uid)) {
			// Reached only for a non-empty uid; an empty one stops earlier, so nothing is saved
			// and the intent is not started.
			AccountStorage.saveUid(this.context, platform, uid);
			Log.d(UMSocialServiceImpl.TAG, "do oauth successed " + platform);

			this.context.startActivity(this.intent);
		}

	}

	@Override
	public void onOauthError(SocializeException e, SharePlatform platform) {

		if (listener != null) {
			this.listener.onOauthComplete(null, platform);
		}
	}

}
