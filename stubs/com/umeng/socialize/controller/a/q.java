// Stands in for the umeng socialize SDK's login listener behind g.b(Context) (ShareDialogListener under
// its obfuscated name). The stand-in login view (view.u) calls no listener, so it holds nothing.
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners;

class q extends SocializeListeners.a {
    q(g outer, Context context) {
    }
}
