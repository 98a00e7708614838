/*
 * Posts share content described by one ShareInfo to a set of ids through the helper in the
 * background, then reports the ActionResult to an optional listener. The listener gets onStart
 * first and, after the post, the full result, its overall status and the controller's config.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.controller.listener.SocializeListeners;

 class MulStatusByIdsTask extends AsyncTask<Void, Void, ActionResult> {

	private final String[] ids;
	private final Context context;
	private final InitCheckedController helper;
	private final ShareInfo descriptor;
	private final SocializeListeners.MulStatusListener listener;
    final UMSocialServiceImpl controller;

	MulStatusByIdsTask(UMSocialServiceImpl controller, SocializeListeners.MulStatusListener listener,
			InitCheckedController helper, Context context,
			ShareInfo descriptor, String[] ids) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
		this.descriptor = descriptor;
		this.ids = ids;
	}

	protected ActionResult postByIds(Void... params) {
		// The ids array is handed to the helper as given; this task neither copies nor checks it.
		return this.helper.postByIds(this.context, this.descriptor, this.ids);
	}

	protected void onIdsPosted(ActionResult result) {
		super.onPostExecute(result);
		// The status argument is read from the result itself, so it always matches
		// result.getStatus() for the same object.
		if (this.listener != null)
			this.listener.onComplete(result,
					result.getStatus(), this.controller.config);
	}

	@Override
	protected ActionResult doInBackground(Void... params) {
		return postByIds(params);
	}

	@Override
	protected void onPostExecute(ActionResult result) {
		onIdsPosted(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
