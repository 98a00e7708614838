/*
 * Runs one-second alpha fades on a view. Through the end listeners, the view is set to GONE after
 * fading out or VISIBLE after fading in.
 */
package com.umeng.xp.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationHelper {

	public static void fadeOut(View view) {
		AlphaAnimation alp = new AlphaAnimation(1f, 0f);
		alp.setDuration(1000);
		alp.setStartTime(200);
		alp.setAnimationListener(new HideOnEndListener(view));
		view.startAnimation(alp);
	}

	public static void fadeIn(View view) {
		AlphaAnimation alp = new AlphaAnimation(0f, 1f);
		alp.setDuration(1000);
		alp.setStartTime(200);
		alp.setAnimationListener(new ShowOnEndListener(view));
		view.startAnimation(alp);
	}
}
