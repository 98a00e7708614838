/*
 * Click handler that asks the owning share view's controller to log out, passing the view's own
 * context.
 */
package com.umeng.socialize.view.dialog;

import android.view.View;

class ActionClickListener implements View.OnClickListener{


	final ShareView owner;

	ActionClickListener(ShareView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.controller.logout(owner.getContext());
	}
}
