/*
 * Makes a view VISIBLE when its animation ends, the counterpart to HideOnEndListener used after a
 * fade-in. Start and repeat events do nothing.
 */
package com.umeng.xp.ui;

import android.view.View;
import android.view.animation.Animation;

class ShowOnEndListener implements Animation.AnimationListener {
	
	private final View view;
	
	ShowOnEndListener(View view) {
		this.view = view;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {}
}
