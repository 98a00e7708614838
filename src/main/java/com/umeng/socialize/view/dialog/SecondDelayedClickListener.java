/*
 * Click handler for the second button that starts a share through the controller and disables the
 * button for 1000 ms, so repeat taps start only one share.
 */
package com.umeng.socialize.view.dialog;

import android.os.Handler;
import android.view.View;

class SecondDelayedClickListener implements View.OnClickListener{


	final ShareView owner;
	private final Handler handler;

	SecondDelayedClickListener(ShareView owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		owner.secondButton.setClickable(false);
		handler.postDelayed(new SecondReenableClickRunnable(this), 1000);

		owner.controller.share(owner.getContext());
	}
}
