/*
 * Binds one platform on a background thread and reports the outcome to a SocializeClientListener.
 * onStart fires on the UI thread before the work, and onComplete fires after it with the status
 * and controller.entity. On a 200 status the platform is also saved locally through
 * BindingStore.saveBinding.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.store.BindingStore;

class AuthUserTask extends AsyncTask<Void, Void, Integer> {
	private final Context context;
	private final ActionController actionController;
	private final SharePlatform user;
	final SocializeController controller;
	private final SocializeClientListener listener;

	AuthUserTask(final SocializeController controller, final SocializeClientListener listener,
                 final ActionController actionController, final Context context, final SharePlatform user) {
		this.controller = controller;
		this.listener = listener;
		this.actionController = actionController;
		this.context = context;
		this.user = user;
	}

	/**
	 * Runs on the worker thread through doInBackground, because bindSns blocks on the network.
	 */
	protected Integer runRequest(final Void... params) {
	    return actionController.bindSns(context,user);
	}

	protected void notifyResult(final Integer result) {
		super.onPostExecute(result);
		
		// bindSns always returns an int, so unboxing cannot fail. Only a 200 status records the
		// binding locally.
		if(result == 200) {
			BindingStore.saveBinding(context,user);
		}
		
		if (this.listener != null) {
			// The listener receives the controller's entity, not the one held by actionController.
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
