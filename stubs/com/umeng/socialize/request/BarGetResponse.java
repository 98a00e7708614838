// Stands in for the umeng socialize SDK's answer to the entity init (bar/get).
package com.umeng.socialize.request;

import com.umeng.socialize.request.base.BaseResponse;

import org.json.JSONObject;

public class BarGetResponse extends BaseResponse {
    public String userId;
    public String entityKey;
    public String sessionId;
    public int commentCount;
    public int shareCount;
    public int pv;
    public int likeCount;
    public int closedFlag;
    public int likeFlag;

    public BarGetResponse(JSONObject json) {
        super(json);
    }

    @Override
    public void parse() {
        userId = data.optString("userId", null);
        entityKey = data.optString("entityKey", null);
        sessionId = data.optString("sessionId", null);
        commentCount = data.optInt("commentCount");
        shareCount = data.optInt("shareCount");
        pv = data.optInt("pv");
        likeCount = data.optInt("likeCount");
        closedFlag = data.optInt("closedFlag");
        likeFlag = data.optInt("likeFlag");
    }
}
