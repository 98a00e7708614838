/*
 * Login callback for commenting. A failed login shows a localized failure toast, and a successful
 * one starts CommentActivity with the controller's configured content attached as the "dc" extra.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.common.ResourceUtils;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.view.CommentActivity;

 class LoginCommentListener extends SocializeListeners.LoginListener {
	private final Context context;
    final UMSocialServiceImpl controller;

	LoginCommentListener(UMSocialServiceImpl controller, Context context) {
        this.controller = controller;
		this.context = context;
	}

	@Override
	public void onLoginFailed(int status) {
		// The failure status is ignored; only the generic message looked up by resource name is
		// shown.
		String loginFailedString = context.getResources().getString(
				ResourceUtils.getIdentifier(context,
						ResourceUtils.ResourceType.STRING,
						"umeng_socialize_tip_loginfailed"));
		Toast.makeText(this.context, loginFailedString, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onLoginSucceeded(SharePlatform platform, boolean loginOnly) {
		Intent intent = new Intent(this.context, CommentActivity.class);
		// Only the content is passed on; the platform and loginOnly flag from the callback are not
		// forwarded.
		intent.putExtra("dc", this.controller.config
				.content);
		this.context.startActivity(intent);
	}
}
