/*
 * Bridges loopj's JSON handler to a JsonCallback for postForm. A success sets status 0, replaces
 * HttpUtil.lastResponse when the body is non-null and passes that shared object on. A failure sets
 * status 1 and passes null as the JSON, whereas the file and photo handlers pass the last stored
 * response.
 */
package com.cn7782.jdwxdq.android.http;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.cn7782.jdwxdq.android.util.debug.DebugLog;

import org.json.JSONObject;

class JsonResponseHandler extends JsonHttpResponseHandler {

    private final String url;

    private final JsonCallback callback;

    JsonResponseHandler(String url, JsonCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        DebugLog.d("response", "====onSuccess=====");
        super.onSuccess(statusCode, response);
        DebugLog.d("response", "requestUrl:" + url);
        HttpUtil.lastStatus = 0;
        // A null body keeps the previous response, so the callback then receives an older
        // request's JSON.
        if (response != null) {
            HttpUtil.lastResponse = response;
        }
        DebugLog.d("response", "responseJsonObject:" + HttpUtil.lastResponse);
        if (callback != null) {
            DebugLog.d("response", "responseJsonObject:" + HttpUtil.lastResponse);
            if (callback != null) {
                callback.onResponse(url, HttpUtil.lastResponse, HttpUtil.lastStatus);
            }
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        DebugLog.d("response", "====onFailure=====");
        super.onFailure(error, content);
        DebugLog.d("response", "onFailure:" + content);
        HttpUtil.lastStatus = 1;
        if (callback != null) {
            callback.onResponse(url, null, HttpUtil.lastStatus);
        }
    }
}
