/*
 * Reads every brand through brandDao.findAll off the main thread and posts the list to
 * MainActivity's handler as message 2.
 */
package com.cn7782.jdwxdq.android.activity;

import android.os.Message;

class MainListLoadThread extends Thread {
    
    final MainActivity activity;
    
    MainListLoadThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = activity.handler.obtainMessage();
        msg.what = 2;

        msg.obj = activity.brandDao.findAll();
        activity.handler.sendMessage(msg);
    }
}
