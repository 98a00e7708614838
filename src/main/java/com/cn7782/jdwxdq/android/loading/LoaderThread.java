/*
 * Runs the request's supplier on its own thread, stores the result in the request and posts the
 * request with the same what code to DialogLoader's handler.
 */
package com.cn7782.jdwxdq.android.loading;

import android.os.Message;

class LoaderThread extends Thread {
	private final int what;
	private final LoadRequest request;

	LoaderThread(int what, LoadRequest request) {
		this.what = what;
		this.request = request;
	}

	@Override
	public void run() {
		final Message msg = DialogLoader.uiHandler.obtainMessage();
		msg.what = what;
		@SuppressWarnings("unchecked")
		final Object result = request.getSupplier().supply(what);
		request.setData(result);
		msg.obj = request;
		DialogLoader.uiHandler.sendMessage(msg);
	}
}
