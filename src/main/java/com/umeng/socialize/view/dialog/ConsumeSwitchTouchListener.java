/*
 * Touch listener that reports every touch as handled, so the event goes no further for the view it
 * is set on.
 */
package com.umeng.socialize.view.dialog;

import android.view.MotionEvent;
import android.view.View;

class ConsumeSwitchTouchListener implements View.OnTouchListener{
	

	final SwitchView owner;

	ConsumeSwitchTouchListener(SwitchView owner) {
		this.owner = owner;
	};

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
