// Stand-in for the WeChat SDK's API factory. There is no WeChat app here: the API it makes
// records each request that it is sent in lastReq, where a run or test can read it.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    /** The last request that any API from this factory was sent. */
    public static SendMessageToWX.Req lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Ignores the id, unlike WeChat's registration.
                return true;
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                lastReq = req;
                return true;
            }
        };
    }
}
