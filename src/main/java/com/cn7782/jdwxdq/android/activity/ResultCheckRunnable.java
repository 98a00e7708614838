package com.cn7782.jdwxdq.android.activity;

import android.os.Message;

/**
 * Result Runnable of RepairPointDetailActivity
 */
class ResultCheckRunnable implements Runnable {

    final RepairPointDetailActivity activity;

    private final String type;

    ResultCheckRunnable(RepairPointDetailActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // The message is obtained outside the try, so the finally always sends it. A missing
        // resultCode throws and leaves what at its default 0, which is the failure case.
        Message msg = activity.handler.obtainMessage();
        try {
            // Success needs a response whose resultCode is the string "0"; the handler then
            // dispatches on the type (count, list, next, commitCount, commit).
            if (null != activity.responseJson
                    && activity.responseJson.getString("resultCode").equals("0")) {
                msg.what = 3;
                msg.obj = type;
            } else {
                msg.what = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            activity.handler.sendMessage(msg);
        }
    }

}
