// Stands in for the umeng socialize SDK's entity dialog behind g.d(Context). Only umeng paths that
// the app never takes open it, so it shows an empty dialog.
package com.umeng.socialize.view;

import android.app.Dialog;
import android.content.Context;
import com.umeng.socialize.bean.SocialUser;

public class cp extends Dialog {
    public cp(Context context, SocialUser entity) {
        super(context);
    }
}
