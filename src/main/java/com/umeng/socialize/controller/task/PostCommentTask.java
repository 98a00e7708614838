/*
 * Posts one comment, optionally to several share targets, on a background thread. The
 * MulStatusListener's onStart fires on the UI thread before the work. onComplete fires after it
 * with the overall status from addComment and controller.entity.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

class PostCommentTask extends AsyncTask<Void, Void, Integer> {
	private final Context context;
	private final ShareInfo[] targets;
	private final UMComment comment;
	private final ActionController actionController;
	final SocializeController controller;
	private final MulStatusListener listener;

	PostCommentTask(final SocializeController controller, final MulStatusListener listener,
                    final ActionController actionController, final Context context, final UMComment comment, final ShareInfo[] targets) {
		this.controller = controller;
		this.listener = listener;
		this.actionController = actionController;
		this.context = context;
		this.comment = comment;
		this.targets = targets;
	}

	protected Integer runRequest(final Void... params) {
	    // The comment and targets are passed as given; a null comment is accepted by addComment.
	    return this.actionController.addComment(this.context, this.comment, this.targets);
	}
	

	protected void notifyResult(final Integer result) {
		super.onPostExecute(result);
		if (this.listener != null) {
			// The first argument is always null here, so the listener receives only the overall
			// status and no per-target results.
			this.listener.onComplete(null, result, controller.entity);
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
