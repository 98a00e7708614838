/*
 * Sets a view to GONE once its animation ends, so a faded-out view also stops taking layout space.
 * Start and repeat events are ignored.
 */
package com.umeng.xp.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * 淡出的View监听器
 * */
class HideOnEndListener implements Animation.AnimationListener {
	
	private final View view;
	
	HideOnEndListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animation animation) {}

	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}
}
