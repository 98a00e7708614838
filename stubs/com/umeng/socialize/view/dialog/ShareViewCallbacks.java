// Stands in for the umeng socialize SDK's share view callbacks.
package com.umeng.socialize.view.dialog;

import android.app.Activity;
import android.content.Context;

public interface ShareViewCallbacks {
    void onVisible();

    void onHidden();

    void onSizeUpdate(int width, int height);

    void onError(Context context, Exception error);

    Activity findActivity();
}
