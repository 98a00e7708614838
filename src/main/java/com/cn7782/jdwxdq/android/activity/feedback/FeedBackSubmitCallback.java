/*
 * Handles the feedback submit response. It stores resultCode on the activity, and when isSuccess
 * is "true" it shows a success toast, sets RESULT_OK and finishes the activity. Any other value
 * shows a failure toast.
 */
package com.cn7782.jdwxdq.android.activity.feedback;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.http.JsonCallback;
import com.cn7782.jdwxdq.android.util.ToastUtils;

import org.json.JSONObject;

class FeedBackSubmitCallback implements JsonCallback {

	final FeedBackActivity activity;
	
	FeedBackSubmitCallback(FeedBackActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onResponse(String tag, JSONObject jsonObject, int statCode) {
		if (jsonObject != null) {
			activity.resultCode = jsonObject.optString("resultCode");
			if (jsonObject.optString("isSuccess").equals("true")) {
				ToastUtils.showToast(activity, R.string.submit_suc);
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
				Log.v("返回的是", "" + activity.resultCode);
			} else {
				ToastUtils.showToast(activity, R.string.submit_faild);
			}
		}
		// Status 1 adds the timeout toast on its own check, so it also appears when a JSON body
		// was delivered.
		if (statCode == 1) {
			Toast.makeText(activity, "网络超时了", Toast.LENGTH_SHORT).show();
		}

	}

}
