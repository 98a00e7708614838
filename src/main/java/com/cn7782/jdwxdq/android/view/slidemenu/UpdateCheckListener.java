/*
 * Handles the update-check result started from the version row. Flag 0 shows the update dialog
 * with the response. Flags 1, 2 and 3 show toasts for no update, no wifi connection (updates only
 * on wifi) and timeout.
 */
package com.cn7782.jdwxdq.android.view.slidemenu;

import android.widget.Toast;

class UpdateCheckListener implements com.umeng.b.UpdateListener {
	final MenuItemClickListener parent;

	UpdateCheckListener(MenuItemClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(int flag, com.umeng.b.UpdateResponse ui) {
		// Any other flag shows nothing.
		switch (flag) {
			case 0:
				com.umeng.b.UpdateAgent.showUpdateDialog(parent.controller.context, ui);
				break;
			case 1:
				Toast.makeText(parent.controller.context, "没有更新", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(parent.controller.context, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
				break;
			case 3:
				Toast.makeText(parent.controller.context, "超时", Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
