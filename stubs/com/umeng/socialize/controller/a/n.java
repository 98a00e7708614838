// Stands in for the umeng socialize SDK's friends task (FetchFriendsTask under its obfuscated
// name): fetches the friends on a platform and reports 200 with them, or -102 without.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SnsFriend;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchFriendsListener;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;

class n extends AsyncTask<Void, Void, List<SnsFriend>> {
    private final FetchFriendsListener listener;
    private final e controller;
    private final Context context;
    private final SharePlatform platform;
    private final String cursor;

    n(g outer, FetchFriendsListener listener, e controller, Context context, SharePlatform platform,
            String cursor) {
        this.listener = listener;
        this.controller = controller;
        this.context = context;
        this.platform = platform;
        this.cursor = cursor;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.a();
        }
    }

    @Override
    protected List<SnsFriend> doInBackground(Void... params) {
        try {
            return controller.a(context, platform, cursor);
        } catch (SocializeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<SnsFriend> result) {
        if (listener != null) {
            listener.a(result == null ? -102 : 200, result);
        }
    }
}
