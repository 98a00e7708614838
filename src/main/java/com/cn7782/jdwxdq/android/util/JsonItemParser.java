package com.cn7782.jdwxdq.android.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.cn7782.jdwxdq.android.model.Detail;

public class JsonItemParser {

	/**
	 * Returns null, not an empty list, when the array is empty or any JSONException occurs, so
	 * callers must null-check. Each setTitle overwrites the last, so only the final value stays.
	 */
	public List<Detail> parseItems(JSONObject jsonString) {
		// 获取返回的json数组
		JSONObject jsonObject;
		List<Detail> shopList = new ArrayList<Detail>();
		try {
			JSONArray items_jsonArray = jsonString.getJSONArray("");
			if (items_jsonArray != null && items_jsonArray.length() != 0) {
				for (int i = 0; i < items_jsonArray.length(); i++) {
					Detail item = new Detail();
					jsonObject = items_jsonArray.getJSONObject(i);
					item.setTitle(jsonObject.getString(""));
					item.setTitle(jsonObject.getString(""));
					item.setTitle(jsonObject.getString(""));
					item.setTitle(jsonObject.getString(""));
					item.setTitle(jsonObject.getString(""));
					item.setTitle(jsonObject.getString(""));
					item.setTitle(jsonObject.getString(""));
					item.setTitle(jsonObject.getString(""));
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
