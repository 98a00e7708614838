/*
 * Mirrors touches onto the third press view's pressed state: down sets it, and up or cancel clears
 * it.
 */
package com.umeng.socialize.view.dialog;

import android.view.MotionEvent;
import android.view.View;

class ThirdPressTouchListener implements View.OnTouchListener{


	final ShareView owner;

	ThirdPressTouchListener(ShareView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				owner.thirdPressView.setPressed(true);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				owner.thirdPressView.setPressed(false);
				break;
		}

		// Returns false so the touched view still handles the event, for example its click.
		return false;
	}
}
