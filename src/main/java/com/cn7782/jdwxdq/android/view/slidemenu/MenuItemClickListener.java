/*
 * Routes taps on sidebar rows by list position. Positions 0 to 4 are the fixed rows built by
 * SlideMenuController.initMenuItems, in the order collection, feedback, share, about and version.
 * Each of these opens an activity, except the version row, which starts an update check. Higher
 * positions are recommended-app rows, which may open a link and are always reported as clicks.
 */
package com.cn7782.jdwxdq.android.view.slidemenu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.cn7782.jdwxdq.android.activity.AboutActivity;
import com.cn7782.jdwxdq.android.activity.CollectionActivity;
import com.cn7782.jdwxdq.android.activity.feedback.FeedBackActivity;
import com.cn7782.jdwxdq.android.activity.share.ShareListActivity;
import com.cn7782.jdwxdq.android.util.DownloadReporter;
import com.cn7782.jdwxdq.android.model.RecommendedApp;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	final SlideMenuController controller;

	MenuItemClickListener(SlideMenuController controller) {
		this.controller = controller;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 4 is the version row, so a tap there runs the update check; position 5, the
		// first recommended app, takes the else branch.
		if (position < 5) {
			switch (position) {
				case 0:
					controller.context.startActivity(new Intent(controller.context, CollectionActivity.class));
					break;
				case 1:
					controller.context.startActivity(new Intent(controller.context,
							FeedBackActivity.class));
					break;
				case 2:
					controller.context.startActivity(new Intent(controller.context, ShareListActivity.class));
					break;
				case 3:
					controller.context.startActivity(new Intent(controller.context, AboutActivity.class));
					break;
				case 4:
					com.umeng.b.UpdateAgent.update(controller.context);
					com.umeng.b.UpdateAgent.b(false);
					// The listener gets the check result and shows a dialog or a toast through
					// this listener's controller context.
					com.umeng.b.UpdateAgent.setUpdateListener(new UpdateCheckListener(this));
					break;
			}
		}else {
			//点击广告 需要进入相应的网址
			if(controller.menuItems.get(position).getLinkUrl().length()>0){
				Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(controller.menuItems.get(position).getLinkUrl()));
				controller.context.startActivity(intent);
			}
			//这里上传广告点击事件
			RecommendedApp app= new RecommendedApp();
			app.setName(controller.menuItems.get(position).getName());
			// The link URL goes into the app's note field and the version into its phone field.
			app.setNote(controller.menuItems.get(position).getLinkUrl());
			app.setPhone(controller.menuItems.get(position).getVersion());
			// The report is sent whether or not a link was opened, so rows with an empty URL still
			// count as clicks.
			DownloadReporter.reportDownload(controller.context,app);
		}
	}
	
}
