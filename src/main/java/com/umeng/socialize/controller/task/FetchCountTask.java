/*
 * Fetches a count through the helper on a background thread and delivers the integer result to an
 * optional client listener on the UI thread, bracketed by onStart and onComplete. doInBackground
 * and onPostExecute only forward to fetchCount and onCountFetched.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.controller.listener.SocializeListeners;

 class FetchCountTask extends AsyncTask<Void, Void, Integer> {
	private final SocializeListeners.SocializeClientListener listener;
	private final InitCheckedController helper;
	private final Context context;
    final UMSocialServiceImpl controller;

	FetchCountTask(UMSocialServiceImpl controller, SocializeListeners.SocializeClientListener listener, InitCheckedController helper,
			Context context) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
	}

	protected Integer fetchCount(Void... params) {
		return helper.fetchCount(context);
	}

	protected void onCountFetched(Integer result) {
		super.onPostExecute(result);
		if (listener != null) {
			// The helper's integer becomes the status argument, alongside the controller's shared
			// config.
			this.listener.onComplete(result, controller.config);
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return fetchCount(params);
	}

	@Override
	protected void onPostExecute(Integer result) {
		onCountFetched(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
