/*
 * Maps each top-level key of the response data to the status code in its st field. A value that is
 * not an object, or an object without st, records -102. For example data {"x":{"st":200},"y":1}
 * gives x to 200 and y to -102.
 */
package com.umeng.socialize.request;

import com.umeng.socialize.request.base.BaseResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareFollowResponse extends BaseResponse {
    public Map<String, Integer> statusMap;

    public ShareFollowResponse(JSONObject json) {
        super(json);
    }

    @Override
    public void parse() {
        super.parse();
        this.statusMap = new HashMap();
        Iterator<String> keyIt = this.data.keys();
        while (keyIt.hasNext()) {
            String json = (String) keyIt.next();
            try {
                JSONObject obj = this.data.getJSONObject(json);
                int status = -102;
                if (obj != null) {
                    status = obj.optInt("st", -102);
                }
                this.statusMap.put(json, Integer.valueOf(status));
            } catch (JSONException e) {
                this.statusMap.put(json, Integer.valueOf(-102));
            }
        }
    }
}
