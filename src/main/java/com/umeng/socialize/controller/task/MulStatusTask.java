/*
 * Posts one message to several platforms at once in the background and returns the combined
 * ActionResult to an optional listener. The override map given at construction is not sent.
 * Instead it is merged into the result's extras on the UI thread just before onComplete, which
 * also receives the overall status and the controller's config.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

 class MulStatusTask extends AsyncTask<Void, Void, ActionResult> {
	private final UMShareMsg msg;
	private final Context context;
	/**
	 * Raw Map whose entries are copied into the result extras after posting, not into the outgoing
	 * message.
	 */
	private final Map override;
	private final InitCheckedController helper;
	private final ShareInfo[] descriptors;
	private final SocializeListeners.MulStatusListener listener;
    final UMSocialServiceImpl controller;

	MulStatusTask(UMSocialServiceImpl controller, SocializeListeners.MulStatusListener listener,
			InitCheckedController helper, Context context,
			ShareInfo[] descriptor, UMShareMsg msg, Map override) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
		this.descriptors = descriptor;
		this.msg = msg;
		this.override = override;
	}

	protected ActionResult postMulti(Void... params) {
		return this.helper.postMulti(this.context, this.descriptors, this.msg);
	}

	protected void onMultiPosted(ActionResult result) {
		super.onPostExecute(result);
		if (this.listener != null) {
			// The merge happens only when a listener is set, so without one the extras stay as the
			// helper returned them.
			result.getExtras().putAll(this.override);
			this.listener.onComplete(result, result.getStatus(), this.controller.config);
		}
	}

	@Override
	protected ActionResult doInBackground(Void... params) {
		return postMulti(params);
	}

	@Override
	protected void onPostExecute(ActionResult result) {
		onMultiPosted(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
