/*
 * Runs the controller's e(Context) in the background and hands its integer result, with the outer
 * object's entity, to a SocializeClientListener. The listener's no-argument a() is called first,
 * on the UI thread.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class InitEntityTask extends AsyncTask<Void, Void, Integer> {

	private final SocializeClientListener b;
	final g a;
	private final e c;
	private final Context d;

	InitEntityTask(g outer,
			SocializeClientListener listener, e controller, Context context) {

		this.a = outer;
		this.b = listener;
		this.c = controller;
		this.d= context;
	}

	protected Integer a(Void... params) {
		return c.e(d);
	}

	/**
	 * With a null listener, e(Context) still runs, but no one is told its result.
	 */
	protected void a(Integer result) {
		super.onPostExecute(result);
		if (b != null) {
			b.a(result, this.a.entity);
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
