/*
 * Turns the cms array in a response's data object into a list of UMComment. Each element goes
 * through UMComment.fromJson and null results are dropped, so two elements of which one yields
 * null give a list of one.
 */
package com.umeng.socialize.request;

import android.util.Log;

import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.request.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListResponse extends BaseResponse {
    public List<UMComment> comments;

    public CommentListResponse(JSONObject json) {
        super(json);
    }

    @Override
    public void parse() {
        JSONObject data = this.data;
        // With no data, comments is not assigned and keeps its previous value.
        if (data == null) {
            Log.e(TAG, "data json is null....");
            return;
        }
        try {
            // The list is created before reading, so a JSONException part way leaves the comments
            // parsed so far, and a missing cms key leaves an empty list.
            this.comments = new ArrayList();
            JSONArray array = data.getJSONArray("cms");
            for (int i = 0; i < array.length(); i++) {
                UMComment c = UMComment.fromJson((JSONObject) array.get(i));
                if (c != null) {
                    this.comments.add(c);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "Parse json error[ " + data.toString() + " ]", e);
        }
    }
}
