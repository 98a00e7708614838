// Stands in for the umeng socialize SDK's follow task (MulStatusByIdsTask under its obfuscated
// name): follows the given ids as the target account and reports the result.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

class v extends AsyncTask<Void, Void, ActionResult> {
    private final g outer;
    private final MulStatusListener listener;
    private final e controller;
    private final Context context;
    private final ShareInfo target;
    private final String[] ids;

    v(g outer, MulStatusListener listener, e controller, Context context, ShareInfo target,
            String[] ids) {
        this.outer = outer;
        this.listener = listener;
        this.controller = controller;
        this.context = context;
        this.target = target;
        this.ids = ids;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected ActionResult doInBackground(Void... params) {
        return controller.a(context, target, ids);
    }

    @Override
    protected void onPostExecute(ActionResult result) {
        if (listener != null) {
            listener.a(result, result.getStatus(), outer.entity);
        }
    }
}
