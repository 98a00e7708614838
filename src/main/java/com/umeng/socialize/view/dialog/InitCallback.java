/*
 * Receives the outcome of service setup for its holder. On success it stores the service in the
 * holder's field and passes it to setService; on failure it logs the error and passes null.
 */
package com.umeng.socialize.view.dialog;

import android.content.Context;

import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socom.SdkLog;

class InitCallback implements ServiceHolder.Callback{


	final ServiceHolder owner;

	InitCallback(ServiceHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onInit(Context context, final UMSocialService service) {
		owner.service = service;
		owner.setService(owner.service);
	}

	@Override
	public void onError(SocializeException e) {
		SdkLog.error(ServiceHolder.TAG, "Error initializing Socialize", e);
		owner.setService((UMSocialService) null);
	}
}
