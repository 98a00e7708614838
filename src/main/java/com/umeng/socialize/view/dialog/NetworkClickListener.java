/*
 * Click handler that starts a login. When the app may read network state and finds no connection,
 * it shows the network-break string as a long toast. Otherwise it posts a PostClickRunnable
 * carrying the given listener to the handler.
 */
package com.umeng.socialize.view.dialog;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.common.ResourceUtils;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socom.NetworkUtils;

class NetworkClickListener implements View.OnClickListener{


	final ShareView owner;
	private final Handler handler;
	private final SocializeListeners.SocializeClientListener listener;

	NetworkClickListener(ShareView owner, Handler handler, SocializeListeners.SocializeClientListener listener) {
		this.owner = owner;
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Without the ACCESS_NETWORK_STATE permission connectivity is not checked, so the login is
		// attempted anyway.
		if(NetworkUtils.hasPermission(owner.getContext(), "android.permission.ACCESS_NETWORK_STATE") && !NetworkUtils.isNetworkConnected(owner.getContext())){
			Toast.makeText(owner.getContext(), owner.getContext().getResources().getString(ResourceUtils.getResourceId(owner.getContext(), ResourceUtils.ResourceType.STRING, "umeng_socialize_network_break_alert")) , Toast.LENGTH_LONG).show();
		}else{
			handler.post(new PostClickRunnable(this, listener));
		}
	}
}
