// Stands in for the umeng socialize SDK's share view error handler.
package com.umeng.socialize.view.dialog;

import android.content.Context;

public interface ErrorHandler {
    void onError(Context context, Exception error);
}
