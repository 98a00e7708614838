package com.cn7782.jdwxdq.android.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.cn7782.jdwxdq.android.model.Login;

public class ItemParser {

    /**
     * Maps item_id to username and item_desc to password. Bad JSON or a missing array gives an
     * empty or partial list.
     */
    public static List<Login> parseItems(String json, String arrayName) {

        List<Login> logins = new ArrayList<Login>();
        try {

            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(arrayName);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                Login model = new Login();
                model.setPassword(object.optString("item_desc"));
                model.setUsername(object.optString("item_id"));
                logins.add(model);
            }
        } catch (Exception ignored) {
        }
        return logins;

    }
}
