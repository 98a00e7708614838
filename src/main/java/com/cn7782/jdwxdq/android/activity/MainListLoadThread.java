package com.cn7782.jdwxdq.android.activity;

import android.os.Message;

import com.cn7782.jdwxdq.android.model.Brand;

import java.util.ArrayList;
import java.util.List;

class MainListLoadThread extends Thread {
    
    final MainActivity activity;
    
    MainListLoadThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = activity.handler.obtainMessage();
        msg.what = 2;

        List<Brand> banks = new ArrayList<Brand>();
        // The empty list is replaced at once by findAll's result.
        banks = activity.brandDao.findAll();
        msg.obj = banks;
        activity.handler.sendMessage(msg);
    }
}
