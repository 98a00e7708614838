/*
 * Click handler for the first button that starts authorization through the controller and disables
 * the button for 1000 ms, so quick repeat taps start only one request.
 */
package com.umeng.socialize.view.dialog;

import android.os.Handler;
import android.view.View;

class DelayedClickListener implements View.OnClickListener{


	final ShareView owner;
	private final Handler handler;

	DelayedClickListener(ShareView owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		owner.firstButton.setClickable(false);
		handler.postDelayed(new ReenableClickRunnable(this), 1000);

		owner.controller.authorize(owner.getContext());
	}
}
