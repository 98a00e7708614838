/*
 * Handles the JSON reply to a brand submission from AddBrandActivity. When "isSuccess" is the
 * string "true", it shows a success toast, sets RESULT_OK and finishes the activity. Any other
 * response shows a failure toast.
 */
package com.cn7782.jdwxdq.android.activity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.http.JsonCallback;
import com.cn7782.jdwxdq.android.util.ToastUtils;

import org.json.JSONObject;

class AddBrandCallback implements JsonCallback {

    final AddBrandActivity activity;
    
    AddBrandCallback(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String url, JSONObject response,int code) {
        if (response != null) {
            // The resultCode string is stored before the success check, so it is
            // set even when the submit fails.
            activity.resultCode = response.optString("resultCode");
            // optString turns a missing key into an empty string, so a reply without "isSuccess"
            // is treated as a failure, not as an error.
            if(response.optString("isSuccess").equals("true")){
                ToastUtils.showToast(activity, R.string.submit_suc);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                Log.v("返回的是", ""+activity.resultCode);
             }else {
              ToastUtils.showToast(activity, R.string.submit_faild);
            }
        }
        // This check runs apart from the null test, so a timeout toast can appear with or without
        // a response.
        if(code==1){
            Toast.makeText(activity,"网络超时了",Toast.LENGTH_SHORT).show();
        }
    }

}
