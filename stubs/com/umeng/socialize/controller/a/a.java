// Stands in for the umeng socialize SDK's bind task (AuthUserTask under its obfuscated name): binds
// the platform in the background and, on 200, records the binding.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.store.BindingStore;

class a extends AsyncTask<Void, Void, Integer> {
    private final g outer;
    private final SocializeClientListener listener;
    private final e controller;
    private final Context context;
    private final SharePlatform platform;

    a(g outer, SocializeClientListener listener, e controller, Context context,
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
        return controller.a(context, platform);
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (result == 200) {
            BindingStore.saveBinding(context, platform);
        }
        if (listener != null) {
            listener.a(result, outer.entity);
        }
    }
}
