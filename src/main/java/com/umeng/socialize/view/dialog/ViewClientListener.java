/*
 * Client listener that moves both callbacks onto the handler's thread. The start event shows the
 * loading state through ShowLoadedRunnable, and the result code and user go to LoadResultRunnable.
 */
package com.umeng.socialize.view.dialog;

import android.os.Handler;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ViewClientListener implements SocializeListeners.SocializeClientListener{


	final ShareView owner;
	private final Handler handler;

	ViewClientListener(ShareView owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void onStart() {
		handler.post(new ShowLoadedRunnable(this));
	}

	@Override
	public void onResult(final int code, final SocialUser user) {
		handler.post(new LoadResultRunnable(this, code, user));
	}


}
