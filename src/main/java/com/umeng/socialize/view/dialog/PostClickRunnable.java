/*
 * Runs on the handler that NetworkClickListener posts to and calls the controller's login with the
 * owner's context and the stored result listener.
 */
package com.umeng.socialize.view.dialog;

import com.umeng.socialize.controller.listener.SocializeListeners;

class PostClickRunnable implements Runnable{
	
	final NetworkClickListener parent;
	private final SocializeListeners.SocializeClientListener listener;

	PostClickRunnable(NetworkClickListener parent, SocializeListeners.SocializeClientListener listener) {
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void run() {
		parent.owner.controller.login(parent.owner.getContext(), listener);
	}
	
}
