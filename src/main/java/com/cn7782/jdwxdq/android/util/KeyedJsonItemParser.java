package com.cn7782.jdwxdq.android.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.cn7782.jdwxdq.android.model.Review;

public class KeyedJsonItemParser {
	/**
	 * jsonPairKey names the array to read. Returns null on an empty array or any JSONException.
	 * Each setContent overwrites the previous one.
	 */
	public List<Review> parseKeyedItems(JSONObject jsonString,String jsonPairKey) {
		// 获取返回的json数组
		JSONObject jsonObject;
		List<Review> shopList = new ArrayList<Review>();
		try {
			JSONArray items_jsonArray = jsonString.getJSONArray(jsonPairKey);
			if (items_jsonArray != null && items_jsonArray.length() != 0) {
				for (int i = 0; i < items_jsonArray.length(); i++) {
					Review item = new Review();
					jsonObject = items_jsonArray.getJSONObject(i);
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
