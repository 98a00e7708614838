/*
 * Blocks touches on a switch while its request is pending by consuming them; otherwise it returns
 * false and lets the switch toggle as usual.
 */
package com.umeng.socialize.view.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.umeng.socialize.view.wigets.SwitchButton;

class SwitchTouchListener implements View.OnTouchListener {


	final SwitchView owner;

	private final SwitchButton button;

	SwitchTouchListener(SwitchView owner, SwitchButton button) {
		this.owner = owner;
		this.button = button;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (button.pending) {
			return true;
		} else {
			return false;
		}
	}
}
