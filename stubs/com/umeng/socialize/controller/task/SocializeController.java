// Stands in for the umeng socialize SDK's service under another clear name: controller.a.g, whose
// bind (g.doBind) it starts itself, since that one is hidden in g's package.
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.a.g;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

public class SocializeController extends g {
    public SocializeController(SocialUser entity) {
        super(entity);
    }

    public void bindPlatform(Context context, SharePlatform platform, SocializeClientListener listener) {
        new AuthUserTask(this, listener, this, context, platform).execute();
    }
}
