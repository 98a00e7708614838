/*
 * Posted 1000 ms after a second-button click so the second button becomes clickable again.
 */
package com.umeng.socialize.view.dialog;

class SecondReenableClickRunnable implements Runnable{


	final SecondDelayedClickListener parent;

	SecondReenableClickRunnable(SecondDelayedClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.owner.secondButton.setClickable(true);
	};
}
