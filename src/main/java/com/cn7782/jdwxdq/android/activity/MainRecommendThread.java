/*
 * Starts the recommended-app request off the main thread and hands itself to RecommendCallback,
 * which reaches MainActivity through this thread's activity field.
 */
package com.cn7782.jdwxdq.android.activity;

import android.util.Log;

import com.cn7782.jdwxdq.android.util.RepairApi;

class MainRecommendThread extends Thread {
    
    final MainActivity activity;
    
    MainRecommendThread(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        Log.v("ddddf", "ffff");
        RepairApi.searchTsApps(new RecommendCallback(this));
    }
    
}
