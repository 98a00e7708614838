/*
 * Finishes a load on the thread of DialogLoader's handler: it dismisses the dialog, hides a
 * visible view, then calls the callback with the message's what code and the supplied data.
 */
package com.cn7782.jdwxdq.android.loading;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class ResultHandler extends Handler {

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		LoadRequest<Object> loadRequest = (LoadRequest<Object>) msg.obj;
		ResultCallback<Object> callback = (ResultCallback<Object>) loadRequest
				.getCallback();
		Dialog dialog = loadRequest.getDialog();
		View view = loadRequest.getView();

		if (dialog != null) {
			dialog.dismiss();
		}

		// INVISIBLE, not GONE, so the view keeps its layout space.
		if (view != null && view.getVisibility() == View.VISIBLE) {
			view.setVisibility(View.INVISIBLE);
		}
		if (callback != null) {
			final Object data = loadRequest.getData();
			callback.onResult(msg.what, data);
		}

	}
}
