// Stands in for the umeng socialize SDK's comment task for given share targets; the same task as i.
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;

class b extends i {
    b(g outer, MulStatusListener listener, e controller, Context context, UMComment comment,
            ShareInfo[] targets) {
        super(outer, listener, controller, context, comment, targets);
    }
}
