/*
 * Fetches a map of platform information for one ShareInfo in the background and reports it with a
 * status code to an optional listener, after calling onStart before the work begins.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

 class PlatformInfoTask extends
		AsyncTask<Void, Void, Map<String, Object>> {

	private final ShareInfo descriptor;
	private final Context context;
	private final InitCheckedController helper;
	private final SocializeListeners.PlatformInfoListener listener;
    final UMSocialServiceImpl controller;

	PlatformInfoTask(UMSocialServiceImpl controller, SocializeListeners.PlatformInfoListener listener,
			InitCheckedController helper, Context context,
			ShareInfo descriptor) {
        this.controller = controller;
		this.listener = listener;
		this.helper = helper;
		this.context = context;
		this.descriptor = descriptor;
	}

	protected Map<String, Object> fetchPlatformInfo(Void... params) {
		// Whatever the helper returns, null included, reaches onPlatformInfoFetched unchanged.
		return this.helper.getPlatformInfo(this.context, this.descriptor);
	}

	protected void onPlatformInfoFetched(Map<String, Object> result) {
		super.onPostExecute(result);
		if (this.listener != null) {
			// The status depends only on whether the map is null: null gives -102, and any
			// non-null map, including an empty one, gives 200. The map itself is passed along
			// unchanged.
			this.listener.onComplete(
					result == null ? -102
							: 200, result);
		}

	}

	@Override
	protected Map<String, Object> doInBackground(Void... params) {
		return fetchPlatformInfo(params);
	}

	@Override
	protected void onPostExecute(Map<String, Object> result) {
		onPlatformInfoFetched(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (this.listener != null) {
			this.listener.onStart();
		}
	}
}
