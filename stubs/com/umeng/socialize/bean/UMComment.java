// Stands in for the umeng socialize SDK's comment on an entity.
package com.umeng.socialize.bean;

import org.json.JSONObject;

public class UMComment {
    public String text;
    public String extraInfo;
    public Object location;
    public byte[] imageData;

    public static UMComment fromJson(JSONObject json) {
        UMComment comment = new UMComment();
        comment.text = json.optString("text", null);
        comment.extraInfo = json.optString("extra_info", null);
        return comment;
    }
}
