/*
 * Selection callback that SlideMenuController.setUp registers on the sliding container; its body
 * is empty, so a selection changes nothing here.
 */
package com.cn7782.jdwxdq.android.view.slidemenu;

import android.view.View;
import android.widget.AdapterView;

class MenuItemSelectedListener implements SlideMenuAnimationContainer.ItemSelectedListener {
	final SlideMenuController controller;

	MenuItemSelectedListener(SlideMenuController controller) {
		this.controller = controller;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
	}
}
