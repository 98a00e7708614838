// Stands in for the umeng socialize SDK's request base. Subclasses give the path and fill the
// parameters (fillParams, or getParams in the other naming) and the files (binaryParams, or
// mFileMap); RequestExecutor sends them.
package com.umeng.socialize.request.base;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;

import java.util.Map;

public abstract class BaseRequest {
    public enum RequestMethod {
        GET, POST
    }

    protected Context context;
    protected Context mContext;
    protected Map<String, byte[]> binaryParams;
    protected Map<String, byte[]> mFileMap;
    final Class<? extends BaseResponse> responseClass;

    public BaseRequest(Context context, String url, Class<? extends BaseResponse> responseClass,
            SocialUser entity, int type, RequestMethod method) {
        this.context = context;
        this.mContext = context;
        this.responseClass = responseClass;
    }

    protected abstract String getPath();

    protected Map<String, Object> getParams(Map<String, Object> params) {
        return fillParams(params);
    }

    protected Map<String, Object> fillParams(Map<String, Object> params) {
        return params;
    }
}
