/*
 * Forwards OAuth success and error callbacks to a wrapped listener, dropping them silently when
 * that listener is null.
 */
package com.umeng.socialize.controller.task;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;

public class OauthCallbackWrapper implements OauthCallbackListener {

	private final OauthCallbackListener b;
	final ActionController a;
	/**
	 * Package-private, so only code in this package can create the wrapper; a null listener is
	 * allowed.
	 */
	OauthCallbackWrapper(ActionController controller, OauthCallbackListener listener){
		this.a = controller;
		this.b = listener;
	}
	@Override
	public void a(Bundle value, SharePlatform type) {
		if(this.b != null){
			b.a(value, type);
		}
	}

	@Override
	public void a(SocializeException e, SharePlatform type) {
		if(this.b != null){
			b.a(e, type);
		}
	}

}
