/*
 * Builds the POST that adds a comment to an entity, at /comment/add/<app key>/<entity key>/.
 * fillParams turns the comment into form fields: text always, location and extra info when
 * present. It also adds an sns field naming the user's account on each share platform. A non-empty
 * image is sent apart from the text fields through binaryParams.
 */
package com.umeng.socialize.request;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.common.SocializeUtils;
import com.umeng.socialize.request.base.BaseRequest;
import com.umeng.socialize.request.base.BaseResponse;
import com.umeng.socialize.request.constants.RequestKeys;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentAddRequest extends BaseRequest {
    private static final String PATH = "/comment/add/";
    private static final int REQUEST_TYPE = 5;
    private UMComment comment;
    private byte[] image;
    private ShareInfo[] shareInfos;
    private SocialUser userInfo;

    public CommentAddRequest(Context context, SocialUser userInfo, UMComment comment, ShareInfo[] shareInfos,
            byte[] image) {
        super(context, "", BaseResponse.class, userInfo, 5, RequestMethod.POST);
        this.context = context;
        this.comment = comment;
        this.userInfo = userInfo;
        this.image = image;
        this.shareInfos = shareInfos;
    }

    @Override
    protected String getPath() {
        return PATH + SocializeUtils.getAppKey(this.context) + "/" + this.userInfo.entityKey + "/";
    }

    @Override
    protected Map<String, Object> fillParams(Map<String, Object> params) {
        params.put(RequestKeys.TEXT, this.comment.text);
        if (this.comment.location != null) {
            params.put(RequestKeys.LOCATION, this.comment.location.toString());
        }
        if (!TextUtils.isEmpty(this.comment.extraInfo)) {
            params.put(RequestKeys.EXTRA_INFO, this.comment.extraInfo);
        }
        if (!(this.image == null || this.image.length <= 0)) {
            // binaryParams is replaced by a fresh map on each call, so it holds only the image;
            // with no image it is left as it was.
            this.binaryParams = new HashMap();
            this.binaryParams.put(RequestKeys.IMAGE, this.image);
        }
        if (this.shareInfos != null && this.shareInfos.length > 0) {
            JSONObject obj = new JSONObject();
            // If a put throws JSONException, sns is left out entirely.
            try {
                // Null entries are skipped, and a platform listed twice keeps the usid of its last
                // entry.
                for (ShareInfo shareInfo : this.shareInfos) {
                    if (shareInfo != null) {
                        obj.put(shareInfo.platform.toString(), shareInfo.usid);
                    }
                }
                // An empty JSONObject prints as {} with length 2, so sns is sent only when at
                // least one platform was added.
                if (obj.toString().length() > 2) {
                    params.put("sns", obj.toString());
                }
            } catch (JSONException e) {
            }
        }
        return params;
    }
}
