/*
 * Finishes a fetch started by a switch toggle. On success it clears the view's busy flag and
 * reloads; otherwise it sets the switch back to unchecked.
 */
package com.umeng.socialize.view.dialog;

import com.umeng.socialize.view.account.AccountController;
import com.umeng.socialize.view.wigets.SwitchButton;
import com.umeng.socom.net.RequestResult;

class SwitchResultCallback implements AccountController.SyncCallback {

	final SwitchCheckListener parent;

	private final SwitchButton button;

	SwitchResultCallback(SwitchCheckListener parent, SwitchButton button) {
		this.parent = parent;
		this.button = button;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResult(RequestResult.Status status) {
		// Cleared first so the switch accepts touches again whatever the status turns out to be.
		button.pending = false;

		if (status == RequestResult.Status.SUCCESS) {
			parent.owner.busy = false;
			parent.owner.reload();
		} else {
			SwitchView.setButtonChecked(parent.owner, button, false);
		}
	}
}
