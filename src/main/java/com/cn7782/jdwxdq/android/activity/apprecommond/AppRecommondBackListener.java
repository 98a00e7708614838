/*
 * Click listener for the title bar's left button that calls the activity's onBackPressed.
 */
package com.cn7782.jdwxdq.android.activity.apprecommond;

import android.annotation.SuppressLint;
import android.view.View;

class AppRecommondBackListener implements View.OnClickListener{

	final AppRecommondListActivity activity;
	
	AppRecommondBackListener(AppRecommondListActivity activity) {
		this.activity=activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}

}
