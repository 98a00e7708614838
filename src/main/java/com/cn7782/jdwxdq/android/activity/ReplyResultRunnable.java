/*
 * Turns ReplyActivity's latest response into a handler message. A resultCode of "0" gives message
 * 3 tagged with the request type; anything else gives message 0, which shows the network error.
 */
package com.cn7782.jdwxdq.android.activity;

import android.os.Message;

import org.json.JSONException;

/**
 * Result Runnable of ReplyActivity
 */
class ReplyResultRunnable implements Runnable {

    final ReplyActivity activity;
    
    private final String type;

    ReplyResultRunnable(ReplyActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        Message msg = activity.handler.obtainMessage();
        try {

            if (null != activity.response
                    && activity.response.getString("resultCode").equals(
                            "0")) {

                msg.what = 3;
                if (type.equals("list")) {
                    msg.obj = "list";
                }
                // A type other than "list" or "commit" leaves obj null.
                if (type.equals("commit")) {

                    msg.obj = "commit";
                }

            } else {
                msg.what = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The message is sent even after an exception. An obtained Message starts with what 0,
            // so a missing resultCode ends up as message 0.
            activity.handler.sendMessage(msg);
        }
    }

}
