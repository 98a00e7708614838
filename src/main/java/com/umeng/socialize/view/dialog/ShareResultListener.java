/*
 * Client listener that forwards each result code to the handler's thread. There a
 * ShareResultRunnable reports the code to the stored callback together with the stored service.
 * The start event and the returned user are ignored.
 */
package com.umeng.socialize.view.dialog;

import android.os.Handler;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareResultListener implements SocializeListeners.SocializeClientListener{
	final ServiceHolder owner;
	private final Handler handler;
	private final ServiceHolder.Callback callback;
	private final UMSocialService service;

	ShareResultListener(ServiceHolder owner, Handler handler,ServiceHolder.Callback callback,
			UMSocialService service) {
		this.owner = owner;
		this.handler = handler;
		this.callback = callback;
		this.service = service;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(final int code,SocialUser user) {
		handler.post(new ShareResultRunnable(this, code, callback, service));
	}
}
