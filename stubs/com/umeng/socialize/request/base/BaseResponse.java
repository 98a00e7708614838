// Stands in for the umeng socialize SDK's response base. The answer is {"st": status, "msg":
// message, "data": {...}}; data (also named jsonData) is never null.
package com.umeng.socialize.request.base;

import org.json.JSONObject;

public class BaseResponse {
    protected static final String TAG = BaseResponse.class.getName();
    public int statusCode;
    public String message;
    public JSONObject data;
    public JSONObject jsonData;

    public BaseResponse(JSONObject json) {
        statusCode = json.optInt("st", -102);
        message = json.optString("msg", null);
        data = json.optJSONObject("data");
        if (data == null) {
            data = new JSONObject();
        }
        jsonData = data;
    }

    public void parse() {
    }

    public void parseResponse() {
    }
}
