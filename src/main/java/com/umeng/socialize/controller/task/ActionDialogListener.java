/*
 * Login callback that shows a localized login-failure toast when login fails, or opens an
 * ActionDialog for the controller's configured content when login succeeds. The message is looked
 * up by resource name at runtime, so the string has to exist in the host app's resources.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.common.ResourceUtils;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.view.ActionDialog;

 class ActionDialogListener extends SocializeListeners.LoginListener {
	private final Context context;
    final UMSocialServiceImpl controller;

	ActionDialogListener(UMSocialServiceImpl controller, Context context) {
        this.controller = controller;
		this.context = context;
	}

	@Override
	public void onLoginFailed(int status) {
		// The string id is resolved by name through ResourceUtils instead of a generated R field,
		// and the failure status is not shown to the user.
		String loginFailedString = context.getResources().getString(
				ResourceUtils.getIdentifier(context,
						ResourceUtils.ResourceType.STRING,
						"umeng_socialize_tip_loginfailed"));
		Toast.makeText(this.context, loginFailedString, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onLoginSucceeded(SharePlatform platform, boolean loginOnly) {
		new ActionDialog(this.context, this.controller
				.config.content).show();
	}
}
