/*
 * Receives a request's URL, its response JSON and a status, 0 for success or 1 for failure.
 */
package com.cn7782.jdwxdq.android.http;

import org.json.JSONObject;

public interface JsonCallback {

    public void onResponse(String url, JSONObject responseJson, int status);

}
