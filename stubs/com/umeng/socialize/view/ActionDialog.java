// Stands in for the umeng socialize SDK's action dialog for an entity. Only umeng paths that the app
// never takes open it, so it shows an empty dialog.
package com.umeng.socialize.view;

import android.app.Dialog;
import android.content.Context;

public class ActionDialog extends Dialog {
    public ActionDialog(Context context, String descriptor) {
        super(context);
    }
}
