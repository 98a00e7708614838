// Stands in for the umeng socialize SDK's share dialog for an entity. Only umeng paths that the app
// never takes open it, so it shows an empty dialog.
package com.umeng.socialize.view;

import android.app.Dialog;
import android.content.Context;

public class ShareDialog extends Dialog {
    public ShareDialog(Context context, String descriptor) {
        super(context);
    }

    public void display() {
        show();
    }
}
