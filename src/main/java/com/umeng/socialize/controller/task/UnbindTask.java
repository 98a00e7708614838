/*
 * Removes the user's third-party binding on a background thread and reports to a
 * SocializeClientListener. onStart fires before the work and onComplete after it, with the status
 * and controller.entity. A 200 status also clears every locally stored binding through
 * BindingStore.clearBindings.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.store.BindingStore;

class UnbindTask extends AsyncTask<Void, Void, Integer> {
	private final Context context;
	private final ActionController actionController;
	final SocializeController controller;
	private final SocializeClientListener listener;

	UnbindTask(final SocializeController controller, final SocializeClientListener listener,
               final ActionController actionController,final Context context) {
		this.controller = controller;
		this.listener = listener;
		this.actionController = actionController;
		this.context = context;
	}

	protected Integer runRequest(final Void... params) {
	    // Runs on the worker thread through doInBackground, because unbindSns blocks on the
	    // network.
	    return actionController.unbindSns(context);
	}

	protected void notifyResult(final Integer result) {
		super.onPostExecute(result);
		
		// Local bindings are cleared only on 200, so a failed request leaves them in place.
		if(result == 200) {
			BindingStore.clearBindings(context);
		}
		
		if (this.listener != null) {
			this.listener.onComplete(result, controller.entity);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (this.listener != null) {
			this.listener.onStart();
		}
	}

	@Override
	protected Integer doInBackground(final Void... params) {
		return this.runRequest(params);
	}

	@Override
	protected void onPostExecute(final Integer result) {
		this.notifyResult(result);
	}
}
