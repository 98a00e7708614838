/*
 * Posts a comment to a set of share targets off the UI thread and reports to a MulStatusListener.
 * onPreExecute signals the start, doInBackground calls the controller's a(Context, UMComment,
 * ShareInfo[]), and onPostExecute passes the resulting status code together with the outer
 * object's entity.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

class CommentTask extends		
		AsyncTask<Void, Void, Integer> {

	private final MulStatusListener b;
	/**
	 * Outer object whose entity is sent to the listener; g passes itself both here and as the
	 * controller.
	 */
	final g a;
	private final e c;
	private final Context d;
	private final UMComment e;
	private final ShareInfo[] f;

	CommentTask(g outer,
			MulStatusListener listener, e controller,Context context, UMComment comment,
			ShareInfo[] target_arr) {

		this.a = outer;

		this.b = listener;
		this.c = controller;
		this.d = context;
		this.e = comment;
		this.f = target_arr;
	}

	protected Integer a(Void... params) {

		return c.a(d,e, f);
	}

	/**
	 * The first listener argument is always null, so only the status code and the entity are
	 * reported.
	 */
	protected void a(Integer result) {
		super.onPostExecute(result);
		if (b != null) {
			b.a(null, result, this.a.entity);
		}
	}

	// ---------------- AsyncTask实现回调方法
	@Override
	protected Integer doInBackground(Void... params) {
		return a(params);
	}

	@Override
	protected void onPostExecute(Integer result) {
		a(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (b != null) {
			b.a();
		}
	}

}
