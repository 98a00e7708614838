package com.cn7782.jdwxdq.android.http;

import com.a.a.a.h;
import com.cn7782.jdwxdq.android.util.debug.DebugLog;

import org.json.JSONObject;

class FilesResponseHandler extends h {

	private final String url;

	private final JsonCallback callback;

	FilesResponseHandler(String url, JsonCallback callback) {
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void a(int statusCode, JSONObject response) {
		DebugLog.d("response", "====onSuccess=====");
		super.a(statusCode, response);
		DebugLog.d("response", "requestUrl:" + url);
		HttpUtil.lastStatus = 0;
		if (response != null) {
			HttpUtil.lastResponse = response;
		}

		DebugLog.d("response", "responseJsonObject:" + HttpUtil.lastResponse);

		if (callback != null) {
			if (callback != null) {
				callback.onResponse(url, HttpUtil.lastResponse, HttpUtil.lastStatus);
			}
		}
	}

	@Override
	public void a(Throwable error, String content) {
		DebugLog.d("response", "====onFailure=====");
		DebugLog.d("response", "====onFailure=====");
		super.a(error, content);
		DebugLog.d("response", "onFailure:" + content);
		HttpUtil.lastStatus = 1;
		if (callback != null) {
			callback.onResponse(url, HttpUtil.lastResponse, HttpUtil.lastStatus);
		}
	}
}
