// Stands in for one of the umeng socialize SDK's status tasks (see s): runs e's h.
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

class y extends s {
    y(g outer, SocializeClientListener listener, e controller, Context context) {
        super(outer, listener, controller, context);
    }

    @Override
    int run() {
        return controller.h(context);
    }
}
