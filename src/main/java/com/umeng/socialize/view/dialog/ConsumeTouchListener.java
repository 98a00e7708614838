/*
 * Touch listener that consumes every touch on the overlay by always returning true, so that view's
 * own touch handling never runs.
 */
package com.umeng.socialize.view.dialog;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener{


	final OverlayView owner;

	ConsumeTouchListener(OverlayView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	} 
}
