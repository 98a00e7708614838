package com.cn7782.jdwxdq.android.util;

import android.content.Context;
import android.widget.Toast;

/** 
 * 类名称：ToastUtils <br>
 * 类描述：吐司提示 <br>
 */
public class ToastUtils {

    public static void showToast(Context context, String text){
        // Toast reads 1500 as a duration flag, not milliseconds; it is neither LENGTH_SHORT (0)
        // nor LENGTH_LONG (1).
        final Toast toast = Toast.makeText(context, text, 1500);
        toast.show();
    }

    public static void showToast(Context context, int resId){
        final Toast toast = Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_LONG);
        toast.show();
    }

}
