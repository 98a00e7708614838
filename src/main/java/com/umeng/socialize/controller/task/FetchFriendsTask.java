/*
 * Loads the friend list for one platform and content string in the background and reports it to an
 * optional listener. Helper failures are logged and turned into a null list, which
 * onFriendsFetched maps to the -102 code. Any non-null list is reported with 200.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.umeng.socialize.bean.FriendInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;

 class FetchFriendsTask extends AsyncTask<Void, Void, List<FriendInfo>> {
	private final Context context;
	private final InitCheckedController helper;
	private final SocializeListeners.FetchFriendsListener listener;
	private final SharePlatform target;
	private final String content;
    final UMSocialServiceImpl controller;

	FetchFriendsTask(UMSocialServiceImpl controller, SocializeListeners.FetchFriendsListener listener, InitCheckedController helper,
			Context context, SharePlatform target, String content) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
		this.target = target;
		this.content = content;
	}

	/**
	 * Only NullPointerException and SocializeException are caught here; other runtime exceptions
	 * still propagate out of doInBackground.
	 */
	protected List<FriendInfo> fetchFriends(Void... params) {
		try {
			return helper.fetchFriends(context, target, content);
		} catch (NullPointerException ne) {
			Log.e(UMSocialServiceImpl.TAG, ne.toString());
		} catch (SocializeException se) {
			Log.e(UMSocialServiceImpl.TAG, se.toString());
		}
		return null;
	}

	protected void onFriendsFetched(List<FriendInfo> result) {
		super.onPostExecute(result);
		if (this.listener != null) {
			// An empty list is non-null, so it is reported as 200 with zero friends. -102 appears
			// only when fetching threw or the helper returned null.
			if (result != null) {
				this.listener.onComplete(200, result);
			} else {
				this.listener
						.onComplete(-102, null);
			}
		}
	}

	@Override
	protected List<FriendInfo> doInBackground(Void... params) {
		return fetchFriends(params);
	}

	@Override
	protected void onPostExecute(List<FriendInfo> result) {
		onFriendsFetched(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
