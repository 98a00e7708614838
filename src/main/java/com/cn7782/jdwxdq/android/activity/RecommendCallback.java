/*
 * Receives the recommended-app response for MainRecommendThread and stores it on MainActivity. It
 * then posts message 3, so that MainHandler parses the response on the handler's thread. It is
 * also the Runnable that shows the timeout toast.
 */
package com.cn7782.jdwxdq.android.activity;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.cn7782.jdwxdq.android.http.JsonCallback;

import org.json.JSONObject;

class RecommendCallback implements JsonCallback, Runnable {

    final MainRecommendThread thread;
    
    RecommendCallback(MainRecommendThread thread) {
        this.thread = thread;
    }

    @Override
    public void onResponse(String url, JSONObject response,int code) {
        Log.v("dddd", "ffff");
        thread.activity.recommendResponse = response;
        if(code==1){
            // The callback's thread has no Looper, so the toast is shown on the main thread (run).
            thread.activity.runOnUiThread(this);
        }
        // Message 3 is sent even after a timeout or a null response; MainHandler then skips
        // parsing when recommendResponse is null.
        Message msg = thread.activity.handler.obtainMessage();
        msg.what = 3;
        thread.activity.handler.sendMessage(msg);
    }

    @Override
    public void run() {
        Toast.makeText(thread.activity,"网络超时了",Toast.LENGTH_SHORT).show();
    }

}
