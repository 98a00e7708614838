// Stands in for the umeng socialize SDK's multi-platform share task (MulStatusTask under its
// obfuscated name): posts to every target, adds the codes of the targets left out, and reports.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

import java.util.HashMap;

class l extends AsyncTask<Void, Void, ActionResult> {
    private final g outer;
    private final MulStatusListener listener;
    private final e controller;
    private final Context context;
    private final ShareInfo[] targets;
    private final UMShareMsg msg;
    private final HashMap<SharePlatform, Integer> failed;

    l(g outer, MulStatusListener listener, e controller, Context context, ShareInfo[] targets,
            UMShareMsg msg, HashMap<SharePlatform, Integer> failed) {
        this.outer = outer;
        this.listener = listener;
        this.controller = controller;
        this.context = context;
        this.targets = targets;
        this.msg = msg;
        this.failed = failed;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected ActionResult doInBackground(Void... params) {
        return controller.a(context, targets, msg);
    }

    @Override
    protected void onPostExecute(ActionResult result) {
        if (listener != null) {
            result.setShareResults(failed);
            listener.a(result, result.getStatus(), outer.entity);
        }
    }
}
