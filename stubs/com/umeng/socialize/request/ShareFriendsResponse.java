// Stands in for the umeng socialize SDK's answer to the friends request. The stand-in service
// keeps no friends, so friends stays null.
package com.umeng.socialize.request;

import com.umeng.socialize.bean.SnsFriend;
import com.umeng.socialize.request.base.BaseResponse;

import java.util.List;

import org.json.JSONObject;

public class ShareFriendsResponse extends BaseResponse {
    public List<SnsFriend> friends;

    public ShareFriendsResponse(JSONObject json) {
        super(json);
    }
}
