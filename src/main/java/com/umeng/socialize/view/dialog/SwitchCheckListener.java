/*
 * Reacts when an account's switch is toggled. Turning it on with no request pending marks the
 * button pending and fetches the account. Turning it off with no request pending marks it pending
 * and applies state 3 through the state controller.
 */
package com.umeng.socialize.view.dialog;

import android.widget.CompoundButton;

import com.umeng.socialize.bean.SocialAccount;
import com.umeng.socialize.view.wigets.SwitchButton;

class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SwitchView owner;

	private final SwitchButton button;

	private final SocialAccount bean;

	SwitchCheckListener(SwitchView owner, SwitchButton button, SocialAccount bean) {
		this.owner = owner;
		this.button = button;
		this.bean = bean;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked && !button.pending) {
			button.pending = true;
			owner.accountController.fetchAccount(bean, new SwitchResultCallback(this, button));
		} else {
			if (!button.pending) {
				button.pending = true;
				owner.stateController.applyState(bean, 3);
			}
		}
	}
}
