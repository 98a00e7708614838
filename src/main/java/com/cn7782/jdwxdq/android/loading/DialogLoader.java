/*
 * Starts a background load: it shows the dialog, makes an invisible view visible and runs the
 * supplier on a new LoaderThread.
 */
package com.cn7782.jdwxdq.android.loading;

import android.os.Handler;
import android.view.View;

public class DialogLoader {
	/**
	 * The no-argument Handler binds to the Looper of the thread that first loads this class.
	 */
	static final Handler uiHandler = new ResultHandler();

	public static <T> void load(int what, LoadRequest<T> loadRequest) {
		if (loadRequest.getDialog() != null) {
			loadRequest.getDialog().show();
		}

		if (loadRequest.getView() != null&& loadRequest.getView().getVisibility() == View.INVISIBLE) {
			loadRequest.getView().setVisibility(View.VISIBLE);
		}

		new LoaderThread(what, loadRequest).start();
	}
}
