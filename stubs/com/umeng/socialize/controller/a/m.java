// Stands in for the umeng socialize SDK's text post task (SnsPostTextTask under its obfuscated
// name): posts a message of the text alone to one platform and reports the overall status.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

class m extends AsyncTask<Void, Void, Integer> {
    private final g outer;
    private final SnsPostListener listener;
    private final SharePlatform platform;
    private final String usid;
    private final String text;
    private final e controller;
    private final Context context;

    m(g outer, SnsPostListener listener, SharePlatform platform, String usid, String text,
            e controller, Context context) {
        this.outer = outer;
        this.listener = listener;
        this.platform = platform;
        this.usid = usid;
        this.text = text;
        this.controller = controller;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected Integer doInBackground(Void... params) {
        UMShareMsg msg = new UMShareMsg();
        msg.text = text;
        ShareInfo[] targets = { new ShareInfo(platform, usid) };
        return controller.a(context, targets, msg).getStatus();
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (listener != null) {
            listener.a(platform, result, outer.entity);
        }
    }
}
