/*
 * Reads a per-platform status from the response data: for each SharePlatform whose string form is
 * a key there, the st field of its object is stored. Platforms absent from data, or whose value is
 * not an object, get no entry; an object without st gives 0.
 */
package com.umeng.socialize.request;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.request.base.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareMultiAddResponse extends BaseResponse {
    public Map<SharePlatform, Integer> statusMap;

    public ShareMultiAddResponse(JSONObject json) {
        super(json);
    }

    @Override
    public void parse() {
        super.parse();
        this.statusMap = new HashMap();
        SharePlatform[] platforms = SharePlatform.values();
        if (platforms != null) {
            for (SharePlatform sp : platforms) {
                String key = sp.toString();
                if (this.data.has(key)) {
                    try {
                        this.statusMap.put(sp, Integer.valueOf(this.data.getJSONObject(key).optInt("st")));
                    } catch (JSONException e) {
                    }
                }
            }
        }
    }
}
