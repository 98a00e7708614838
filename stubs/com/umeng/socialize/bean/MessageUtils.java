// Stands in for the umeng socialize SDK's message helper: a toast with the text and the status code.
package com.umeng.socialize.bean;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {
    public static void showMessage(Context context, int code, String message) {
        Toast.makeText(context, message + "[" + code + "]", Toast.LENGTH_SHORT).show();
    }
}
