/*
 * Posted one second after a first-button click to make that button clickable again.
 */
package com.umeng.socialize.view.dialog;

class ReenableClickRunnable implements Runnable{


	final DelayedClickListener parent;

	ReenableClickRunnable(DelayedClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.owner.firstButton.setClickable(true);
	};
}
