// Stands in for the umeng socialize SDK's post task (SnsPostTask under its obfuscated name): posts
// the message to one platform as the given account and reports that platform's status, or the
// overall status when the answer has none for it.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

class k extends AsyncTask<Void, Void, Integer> {
    private final g outer;
    private final SnsPostListener listener;
    private final SharePlatform platform;
    private final String usid;
    private final e controller;
    private final Context context;
    private final UMShareMsg msg;

    k(g outer, SnsPostListener listener, SharePlatform platform, String usid, e controller,
            Context context, UMShareMsg msg) {
        this.outer = outer;
        this.listener = listener;
        this.platform = platform;
        this.usid = usid;
        this.controller = controller;
        this.context = context;
        this.msg = msg;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected Integer doInBackground(Void... params) {
        ShareInfo[] targets = { new ShareInfo(platform, usid) };
        ActionResult result = controller.a(context, targets, msg);
        int status = result.getStatusFor(platform);
        return status == -102 ? result.getStatus() : status;
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (listener != null) {
            listener.a(platform, result, outer.entity);
        }
    }
}
