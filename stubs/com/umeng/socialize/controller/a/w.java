// Stands in for the umeng socialize SDK's account info task (PlatformInfoTask under its obfuscated
// name): fetches the account's info and reports 200 with it, or -102 without.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.controller.listener.SocializeListeners.PlatformInfoListener;

import java.util.Map;

class w extends AsyncTask<Void, Void, Map<String, Object>> {
    private final PlatformInfoListener listener;
    private final e controller;
    private final Context context;
    private final ShareInfo target;

    w(g outer, PlatformInfoListener listener, e controller, Context context, ShareInfo target) {
        this.listener = listener;
        this.controller = controller;
        this.context = context;
        this.target = target;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected Map<String, Object> doInBackground(Void... params) {
        return controller.a(context, target);
    }

    @Override
    protected void onPostExecute(Map<String, Object> result) {
        if (listener != null) {
            listener.a(result == null ? -102 : 200, result);
        }
    }
}
