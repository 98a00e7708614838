/*
 * Posts a prepared message to a single platform in the background by wrapping the target and
 * content in a one-element ShareInfo array for the helper's multi-platform post. It then reports
 * one integer status for that platform to an optional listener, together with the controller's
 * config.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners;

 class SnsPostTask extends AsyncTask<Void, Void, Integer> {
	private final SocializeListeners.SnsPostListener listener;
	private final String content;
	private final SharePlatform target;
	private final Context context;
	private final InitCheckedController helper;
	private final UMShareMsg msg;
    final UMSocialServiceImpl controller;

	SnsPostTask(UMSocialServiceImpl controller, SocializeListeners.SnsPostListener listener, SharePlatform target,
			String content, InitCheckedController helper, Context context,
			UMShareMsg msg) {
        this.controller = controller;
		this.listener = listener;
		this.content = content;
		this.target = target;
		this.helper = helper;
		this.context = context;
		this.msg = msg;
	}

	protected Integer sendPost(Void... params) {
		ShareInfo desc = new ShareInfo(this.target, this.content);
		ActionResult ret = this.helper.postMulti(this.context, new ShareInfo[] { desc },
				this.msg);
		// The per-platform status is preferred, and the overall status is used only when the
		// target's status is -102. For example, a target status of -102 with an overall status of
		// 500 returns 500, while a target status of 200 returns 200 whatever the overall one is.
		int result = ret.getStatusFor(this.target);
		if (-102 == result) {
			result = ret.getStatus();
		}

		return result;
	}

	protected void onPostSent(Integer result) {
		super.onPostExecute(result);
		if (this.listener != null) {
			this.listener.onComplete(this.target, result, this.controller.config);
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return sendPost(params);

	}

	@Override
	protected void onPostExecute(Integer result) {
		onPostSent(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (this.listener != null) {
			this.listener.onStart();
		}
	}

}
