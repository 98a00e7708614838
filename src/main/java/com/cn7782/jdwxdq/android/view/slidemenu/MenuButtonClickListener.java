/*
 * Click handler for the sidebar button: it hides the soft keyboard for the given activity, then
 * asks the controller's container to open the menu.
 */
package com.cn7782.jdwxdq.android.view.slidemenu;

import android.app.Activity;
import android.view.View;

import com.cn7782.jdwxdq.android.util.GeoUtil;

/**
 * 点击显示侧边栏按钮后隐藏键盘，显示侧边栏
 */
class MenuButtonClickListener implements View.OnClickListener {
	final SlideMenuController controller;
	private final Activity activity;

	MenuButtonClickListener(SlideMenuController controller, Activity activity) {
		this.controller = controller;
		this.activity = activity;
	}

	public void onClick(View view) {
		GeoUtil.hideKeyboard(activity);
		controller.container.openMenu();
	}
}
