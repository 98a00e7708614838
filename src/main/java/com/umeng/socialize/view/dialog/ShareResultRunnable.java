/*
 * Turns a result code into a callback. Code 200 calls onInit with the holder's activity and the
 * stored service; any other code calls onError with an exception carrying that code and an empty
 * message.
 */
package com.umeng.socialize.view.dialog;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.exception.SocializeException;

class ShareResultRunnable implements Runnable {

	final ShareResultListener parent;

	private final int code;
	private final ServiceHolder.Callback callback;
	private final UMSocialService service;


	ShareResultRunnable(ShareResultListener parent, int code, ServiceHolder.Callback callback,
			UMSocialService service) {
		this.parent = parent;
		this.code = code;
		this.callback = callback;
		this.service = service;
	}

	@Override
	public void run() {
		if (code == 200) {
			callback.onInit(parent.owner.findActivity(), service);
		} else {
			callback.onError(new SocializeException(code, ""));
		}
	}
}
