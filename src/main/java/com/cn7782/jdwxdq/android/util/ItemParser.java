/*
 * Turns a JSON reply holding an array of items into FeedbackOption objects, one per element, in
 * array order.
 */
package com.cn7782.jdwxdq.android.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.cn7782.jdwxdq.android.model.FeedbackOption;

public class ItemParser {

    /**
     * Maps item_id to id and item_desc to description. Bad JSON or a missing array gives an
     * empty or partial list.
     */
    public static List<FeedbackOption> parseItems(String json, String arrayName) {

        List<FeedbackOption> options = new ArrayList<FeedbackOption>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            // getJSONArray throws when the key is missing, and the catch then returns the list
            // built so far.
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element throws and ends parsing there, keeping the items already
                // added.
                JSONObject object = jsonArray.getJSONObject(i);
                FeedbackOption model = new FeedbackOption();
                model.setDescription(object.optString("item_desc"));
                model.setId(object.optString("item_id"));
                options.add(model);
            }
        } catch (Exception ignored) {
        }
        return options;

    }
}
