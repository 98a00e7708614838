// Stands in for the umeng socialize SDK's comments task: fetches the entity's comments and reports
// 200 with them, or -102 without.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchCommetsListener;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;

class z extends AsyncTask<Void, Void, List<UMComment>> {
    private final FetchCommetsListener listener;
    private final e controller;
    private final Context context;
    private final long beginId;

    z(g outer, FetchCommetsListener listener, e controller, Context context, long beginId) {
        this.listener = listener;
        this.controller = controller;
        this.context = context;
        this.beginId = beginId;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected List<UMComment> doInBackground(Void... params) {
        try {
            return controller.a(context, beginId);
        } catch (SocializeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<UMComment> result) {
        if (listener != null) {
            listener.a(result == null ? -102 : 200, result);
        }
    }
}
