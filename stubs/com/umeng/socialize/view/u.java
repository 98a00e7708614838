// Stands in for the umeng socialize SDK's login view behind g.showLoginView. Only umeng
// paths that the app never takes open it, so it shows an empty dialog and signs no one in.
package com.umeng.socialize.view;

import android.app.Dialog;
import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners;

public class u extends Dialog {
    public u(Context context, String descriptor, SocializeListeners.a listener) {
        super(context);
    }

    public void a() {
        show();
    }
}
