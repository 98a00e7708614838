/*
 * Posts plain text to one platform in the background. It builds a one-element ShareInfo array and
 * a fresh UMShareMsg carrying only the text, and sends them through the helper's multi-platform
 * post. The overall status is reported to an optional listener with the target and the
 * controller's config.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners;

 class SnsPostTextTask extends AsyncTask<Void, Void, Integer> {
	private final SocializeListeners.SnsPostListener listener;
	private final String content;
	private final SharePlatform target;
	private final Context context;
	private final InitCheckedController helper;
	private final String text;
    final UMSocialServiceImpl controller;

	SnsPostTextTask(UMSocialServiceImpl controller, SocializeListeners.SnsPostListener listener, SharePlatform target,
			String content, String text, InitCheckedController helper,
			Context context) {
        this.controller = controller;
		this.listener = listener;
		this.content = content;
		this.target = target;
		this.text = text;
		this.helper = helper;
		this.context = context;
	}

	protected Integer sendText(Void... params) {
		ShareInfo[] descriptor = new ShareInfo[] { new ShareInfo(this.target,
				this.content) };
		// A new message is created on each run and only its text field is set, so nothing from
		// earlier posts is carried over.
		UMShareMsg msg = new UMShareMsg();
		msg.text = this.text;
		ActionResult result = this.helper.postMulti(this.context, descriptor,
				msg);

		// Unlike SnsPostTask, only the overall status is returned here; the per-platform status
		// for the target is not consulted.
		return result.getStatus();
	}

	protected void onTextSent(Integer result) {
		super.onPostExecute(result);
		if (this.listener != null) {
			this.listener.onComplete(this.target, result,
					this.controller.config);
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return sendText(params);

	}

	@Override
	protected void onPostExecute(Integer result) {
		onTextSent(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
