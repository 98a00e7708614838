/*
 * Copies every top-level field of the response JSON into `data` as raw values. Nested objects and
 * arrays stay JSON objects and are not converted.
 */
package com.umeng.socialize.request;

import android.util.Log;

import com.umeng.socialize.request.base.BaseResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUserInfoResponse extends BaseResponse {

	public Map<String, Object> data;

	public ShareUserInfoResponse(JSONObject rawResult) {
		super(rawResult);
	}

	@Override
	public void parseResponse() {
		// A fresh empty map is made first, so a parse failure still leaves an empty map rather
		// than null.
		data = new HashMap<String, Object>();

		try {
			JSONObject result = jsonData;
			Iterator<String> it = result.keys();
			if (it != null) {
				while (it.hasNext()) {
					try {// 当属性是JSONArray时，直接使用getString可能报错。
						String key = it.next();
						// get keeps the value's own type, where getString could throw on arrays.
						Object val = result.get(key);

						data.put(key, val);
					} catch (JSONException e) {
						Log.w("SOCIAL", e.toString());
					}
				}
			}
		} catch (Exception e) {
			Log.w("SOCIAL", e.toString());
		}
	}
}
