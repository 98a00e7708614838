// Stands in for one of the umeng socialize SDK's status tasks behind g.b/c/d/e(Context, listener)
// (s, x, y, ab): each runs one of e's f, g, h, j in the background and hands the status to the
// listener. Which runs which is not known from the callers; they are taken in order.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class s extends AsyncTask<Void, Void, Integer> {
    private final g outer;
    private final SocializeClientListener listener;
    final e controller;
    final Context context;

    s(g outer, SocializeClientListener listener, e controller, Context context) {
        this.outer = outer;
        this.listener = listener;
        this.controller = controller;
        this.context = context;
    }

    int run() {
        return controller.f(context);
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return run();
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (listener != null) {
            listener.a(result, outer.entity);
        }
    }
}
