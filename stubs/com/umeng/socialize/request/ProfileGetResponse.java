// Stands in for the umeng socialize SDK's answer to the profile request. The stand-in service
// keeps no profiles, so profile stays null.
package com.umeng.socialize.request;

import com.umeng.socialize.bean.UserProfile;
import com.umeng.socialize.request.base.BaseResponse;

import org.json.JSONObject;

public class ProfileGetResponse extends BaseResponse {
    public UserProfile profile;

    public ProfileGetResponse(JSONObject json) {
        super(json);
    }
}
