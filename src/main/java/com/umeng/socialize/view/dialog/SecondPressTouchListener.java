/*
 * Mirrors touches onto the second press view's pressed state: down sets it, and up or cancel
 * clears it.
 */
package com.umeng.socialize.view.dialog;

import android.view.MotionEvent;
import android.view.View;

class SecondPressTouchListener implements View.OnTouchListener{


	final ShareView owner;

	SecondPressTouchListener(ShareView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				owner.secondPressView.setPressed(true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				owner.secondPressView.setPressed(false);
				break;
		}

		// Returns false so the touched view still receives the event and can run its click.
		return false;
	}
}
