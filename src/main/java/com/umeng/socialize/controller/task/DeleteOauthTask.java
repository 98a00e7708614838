/*
 * Asks the helper, in the background, to delete the authorization for one platform, then updates
 * local storage and notifies an optional listener on the UI thread. The listener gets onStart
 * before the work and onComplete afterwards, with the raw status code and the controller's config.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.storage.AccountStorage;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;

 class DeleteOauthTask extends AsyncTask<Void, Void, Integer> {
	private final SocializeListeners.SocializeClientListener listener;
	private final SharePlatform target;
	private final Context context;
	private final InitCheckedController helper;
    final UMSocialServiceImpl controller;

	DeleteOauthTask(UMSocialServiceImpl controller, SocializeListeners.SocializeClientListener listener,
			InitCheckedController helper, Context context,
			SharePlatform target) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
		this.target = target;
	}

	protected Integer deleteOauth(Void... params) {
		return this.helper.deleteOauth(this.context, this.target);
	}

	protected void onOauthDeleted(Integer result) {
		super.onPostExecute(result);
		// Local credentials for the target are cleared only on status 200, so a failed remote
		// delete leaves the stored authorization in place. For example, 500 keeps it while 200
		// removes it.
		if (result == 200)
			AccountStorage.clearOauth(this.context, this.target);
		if (this.listener != null) {
			this.listener.onComplete(result, this.controller.config);
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return deleteOauth(params);
	}

	@Override
	protected void onPostExecute(Integer result) {
		onOauthDeleted(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
