// Stands in for the umeng socialize SDK's user task (FetchUserTask under its obfuscated name):
// fetches the user's profile and reports 200 with it, or -102 without.
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.UserProfile;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchUserListener;
import com.umeng.socialize.exception.SocializeException;

class j extends AsyncTask<Void, Void, UserProfile> {
    private final FetchUserListener listener;
    private final e controller;
    private final Context context;

    j(g outer, FetchUserListener listener, e controller, Context context) {
        this.listener = listener;
        this.controller = controller;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected UserProfile doInBackground(Void... params) {
        try {
            return controller.i(context);
        } catch (SocializeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(UserProfile result) {
        if (listener != null) {
            listener.onComplete(result == null ? -102 : 200, result);
        }
    }
}
