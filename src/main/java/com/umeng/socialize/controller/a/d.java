package com.umeng.socialize.controller.a;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * Forwards both OAuth callbacks to the wrapped listener unchanged; with a null listener both calls
 * do nothing.
 */
class d implements OauthCallbackListener {

	private final OauthCallbackListener b;
	final c a;
	d(c controller, OauthCallbackListener listener){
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
