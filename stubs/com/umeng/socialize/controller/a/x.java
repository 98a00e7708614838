// Stands in for one of the umeng socialize SDK's status tasks (see s): runs e's g.
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class x extends s {
    x(g outer, SocializeClientListener listener, e controller, Context context) {
        super(outer, listener, controller, context);
    }

    @Override
    int run() {
        return controller.g(context);
    }
}
