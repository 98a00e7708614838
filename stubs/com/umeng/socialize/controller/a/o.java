// Stands in for the umeng socialize SDK's sign-out task (DeleteOauthTask under its obfuscated
// name): deletes the platform's authorisation on the service and, on 200, the one kept here.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.storage.AccountStorage;

class o extends AsyncTask<Void, Void, Integer> {
    private final g outer;
    private final SocializeClientListener listener;
    private final e controller;
    private final Context context;
    private final SharePlatform platform;

    o(g outer, SocializeClientListener listener, e controller, Context context,
            SharePlatform platform) {
        this.outer = outer;
        this.listener = listener;
        this.controller = controller;
        this.context = context;
        this.platform = platform;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return controller.b(context, platform);
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (result == 200) {
            AccountStorage.clearOauth(context, platform);
        }
        if (listener != null) {
            listener.a(result, outer.entity);
        }
    }
}
