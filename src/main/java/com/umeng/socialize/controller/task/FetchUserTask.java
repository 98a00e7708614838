/*
 * Fetches the current user's info in the background and, when the user is logged in, reconciles
 * local account storage with the accounts and login platform it carries before reporting to an
 * optional listener. A SocializeException from the fetch, or a null info, yields -102. Otherwise
 * the listener gets 200 with the info, even when syncing failed, because sync errors are only
 * logged.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.storage.AccountStorage;
import com.umeng.socialize.storage.LoginPrefs;
import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UserInfo;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

 class FetchUserTask extends AsyncTask<Void, Void, UserInfo> {
	private final Context context;
	private final InitCheckedController helper;
	private final SocializeListeners.FetchUserListener listener;
    final UMSocialServiceImpl controller;

	FetchUserTask(UMSocialServiceImpl controller, SocializeListeners.FetchUserListener listener,
			InitCheckedController helper, Context context) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
	}

	protected UserInfo fetchUser(Void... params) {
		try {
			UserInfo info = helper.fetchUserInfo(context);
			if (info == null) {
				return info;
			}
			try {
				// Sync runs only for a logged-in config; otherwise the fetched info is returned as
				// is and local storage is untouched.
				if (!controller.getConfig().isLoggedIn()) {
					return info;
				}

				// Each account with a uid is removed from the locally known sync platforms, and
				// whatever remains afterwards has its authorization cleared. For example, local
				// platforms {A, B} with a returned account for A leave B, so B is cleared.
				if (info.accounts != null) {
					Map<SharePlatform, String> syncPlatforms = AccountStorage
							.getSyncPlatforms(context);
					for (PlatformAccount account : info.accounts) {
						try {
							if (TextUtils.isEmpty(account.getUid()) == false) {
								SharePlatform platform = SharePlatform
										.fromName(account.getPlatformName());
								// A server uid is saved only when no local authorization exists
								// for that platform, so existing local data is not overwritten.
								if (AccountStorage.hasOauth(context, platform) == false) {
									AccountStorage.saveUid(context, platform,
											account.getUid());
								}
								if (syncPlatforms.containsKey(platform)) {
									syncPlatforms.remove(platform);
								}
							}
						} catch (Exception e) {
							// A failure on one account is logged and skipped, so the remaining
							// accounts are still processed.
							Log.w(UMSocialServiceImpl.TAG, "Sync user center failed..", e);
						}
					}

					if (syncPlatforms.size() > 0) {
						for (SharePlatform platform : syncPlatforms.keySet()) {
							AccountStorage.clearOauth(context, platform);
						}
					}
				}

				// remember the login platform
				if (null != info.loginPlatform) {
					String platform = info.loginPlatform.getName();
					SharePlatform platformName = SharePlatform
							.fromName(platform);
					boolean needSet = false;
					// The stored login platform is written only when none is stored yet or it
					// differs from the one the server reports.
					if (LoginPrefs.hasLoginState(context)) {
						SharePlatform oldplatformName = LoginPrefs
								.getLoginPlatform(context);
						if (platformName != oldplatformName) {
							needSet = true;
						}
					} else {
						needSet = true;
					}
					if (needSet) {
						LoginPrefs.setLoginPlatform(context, platformName);
					}
				}

			} catch (Exception e) {
				Log.w(UMSocialServiceImpl.TAG, "Sync user center failed..", e);
			}

			return info;
		} catch (SocializeException se) {
			Log.e(UMSocialServiceImpl.TAG, se.toString());
		}

		return null;
	}

	protected void onUserFetched(UserInfo result) {
		super.onPostExecute(result);
		if (this.listener != null) {
			if (result != null) {
				this.listener.onComplete(200, result);
			} else {
				this.listener.onComplete(-102, null);
			}
		}
	}

	@Override
	protected UserInfo doInBackground(Void... params) {
		return fetchUser(params);
	}

	@Override
	protected void onPostExecute(UserInfo result) {
		onUserFetched(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
