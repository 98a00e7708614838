/*
 * Builds the POST that shares one message to several platforms at once, at /share/multi_add/<app
 * key>/<entity key>/, answered with a ShareMultiAddResponse. The sns field maps each platform's
 * string to the user's account on it. Text, location and the app key as ak follow, and non-empty
 * image data travels separately in binaryParams. The message must be non-null, since its fields
 * are read without a check.
 */
package com.umeng.socialize.request;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.constants.RequestKeys;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareMultiAddRequest extends BaseRequest {
    private static final String PATH = "/share/multi_add/";
    private static final int REQUEST_TYPE = 17;
    private UMShareMsg message;
    private ShareInfo[] shareInfos;
    private SocialUser userInfo;

    public ShareMultiAddRequest(Context context, SocialUser userInfo,
            ShareInfo[] shareInfos, UMShareMsg message) {
        super(context, "", ShareMultiAddResponse.class, userInfo, 17, RequestMethod.POST);
        this.context = context;
        this.userInfo = userInfo;
        this.message = message;
        this.shareInfos = shareInfos;
    }

    @Override
    protected String getPath() {
        return PATH + SocializeUtils.getAppKey(this.context) + "/" + this.userInfo.entityKey + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        JSONObject shareJson = new JSONObject();
        if (this.shareInfos != null && this.shareInfos.length > 0) {
            for (int i = 0; i < this.shareInfos.length; i++) {
                ShareInfo shareInfo = this.shareInfos[i];
                // Entries with an empty usid are skipped, and a later entry for the same platform
                // replaces an earlier one.
                if (!TextUtils.isEmpty(shareInfo.usid)) {
                    try {
                        shareJson.put(shareInfo.platform.toString(), shareInfo.usid);
                    } catch (JSONException e) {
                    }
                }
            }
        }
        // Unlike the comment request, sns is always sent, as {} when no entry had a usid.
        params.put("sns", shareJson.toString());
        if (!TextUtils.isEmpty(this.message.text)) {
            params.put(RequestKeys.TEXT, this.message.text);
        }
        // The app key goes both into the path and into the ak field.
        params.put("ak", SocializeUtils.getAppKey(this.context));
        if (this.message.location != null) {
            params.put(RequestKeys.LOCATION, this.message.location.toString());
        }
        if (!(this.message.imageData == null || this.message.imageData.length <= 0)) {
            // A fresh binaryParams map holds only the image; without image data it is left as it
            // was.
            this.binaryParams = new HashMap();
            this.binaryParams.put(RequestKeys.IMAGE, this.message.imageData);
        }
        return params;
    }
}
