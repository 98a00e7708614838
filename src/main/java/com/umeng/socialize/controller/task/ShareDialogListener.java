/*
 * Login callback for sharing. A failed login shows a localized failure toast. On success it opens
 * the share dialog for the configured content when loginOnly is true, and otherwise starts
 * authorization for the platform that logged in.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.common.ResourceUtils;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.view.ShareDialog;

 class ShareDialogListener extends SocializeListeners.LoginListener {
	private final Context context;
    final UMSocialServiceImpl controller;

	ShareDialogListener(UMSocialServiceImpl controller, Context context) {
        this.controller = controller;
		this.context = context;
	}

	@Override
	public void onLoginFailed(int status) {
		String loginFailedString = context.getResources().getString(
				ResourceUtils.getIdentifier(context,
						ResourceUtils.ResourceType.STRING,
						"umeng_socialize_tip_loginfailed"));
		Toast.makeText(this.context, loginFailedString, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onLoginSucceeded(SharePlatform platform, boolean loginOnly) {
		if (loginOnly) {
			new ShareDialog(this.context, this.controller
					.config.content).display();
		} else {
			// Casting null to DirectShareListener selects that doOauth overload, and no listener
			// is told the outcome.
			this.controller.doOauth(this.context, platform, (SocializeListeners.DirectShareListener) null);
		}
	}
}
