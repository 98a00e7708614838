/*
 * Resets data through the helper off the UI thread and reports the integer result to an optional
 * client listener. onStart is called before the work, and onComplete with the controller's config
 * afterwards.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.controller.listener.SocializeListeners;

 class ResetTask extends AsyncTask<Void, Void, Integer> {
	private final SocializeListeners.SocializeClientListener listener;
	private final InitCheckedController helper;
	private final Context context;
    final UMSocialServiceImpl controller;

	ResetTask(UMSocialServiceImpl controller, SocializeListeners.SocializeClientListener listener, InitCheckedController helper,
			Context context) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
	}

	protected Integer resetData(Void... params) {
		// Runs on the background thread, so the helper's reset must not touch views.
		return helper.resetData(context);
	}

	protected void onDataReset(Integer result) {
		super.onPostExecute(result);
		if (listener != null) {
			// The helper's code is forwarded unchanged as the status.
			this.listener.onComplete(result, controller.config);
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return resetData(params);
	}

	@Override
	protected void onPostExecute(Integer result) {
		onDataReset(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
