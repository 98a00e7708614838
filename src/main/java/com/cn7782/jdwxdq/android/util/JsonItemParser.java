package com.cn7782.jdwxdq.android.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.cn7782.jdwxdq.android.model.Reply;

public class JsonItemParser {

	/**
	 * Returns null, not an empty list, when the array is empty or any JSONException occurs, so
	 * callers must null-check. Each setContent overwrites the last, so only the final value stays.
	 */
	public List<Reply> parseItems(JSONObject jsonString) {
		// 获取返回的json数组
		JSONObject jsonObject;
		List<Reply> shopList = new ArrayList<Reply>();
		try {
			JSONArray items_jsonArray = jsonString.getJSONArray("");
			if (items_jsonArray != null && items_jsonArray.length() != 0) {
				for (int i = 0; i < items_jsonArray.length(); i++) {
					Reply item = new Reply();
					jsonObject = items_jsonArray.getJSONObject(i);
					item.setContent(jsonObject.getString(""));
					item.setContent(jsonObject.getString(""));
					item.setContent(jsonObject.getString(""));
					item.setContent(jsonObject.getString(""));
					item.setContent(jsonObject.getString(""));
					item.setContent(jsonObject.getString(""));
					item.setContent(jsonObject.getString(""));
					item.setContent(jsonObject.getString(""));
					shopList.add(item);
				}
			}else{
				// An empty array gives null rather than an empty list.
				shopList = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			shopList = null;
		}
		return shopList;

	}

}
