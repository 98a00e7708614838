/*
 * Applies ReplyActivity's background results on the handler's thread. Message 0 shows a network
 * error, and message 1 scrolls the reply list to its last row and gives the input focus. Message 3
 * parses loaded replies for "list", and for "commit" it counts the new reply, clears the input and
 * reloads the list.
 */
package com.cn7782.jdwxdq.android.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Handler for ReplyActivity
 */
class ReplyHandler extends Handler {
    
    final ReplyActivity activity;
    
    ReplyHandler(ReplyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            activity.showNetworkError();
            break;
        case 1:
            // 滚动到列表底部并让输入框获得焦点
            activity.replyList.setSelection(activity.replyList
                    .getCount() - 1);
            activity.replyInput.setFocusable(true);
            activity.replyInput.setFocusableInTouchMode(true);
            activity.replyInput.requestFocus();
            break;
        case 3:
            // Message 3 needs a non-null obj. ReplyResultRunnable sets it only for the "list" and
            // "commit" types.
            if (msg.obj.equals("list")) {
                activity.parseReplies();
            }
            // 提交成功
            if (msg.obj.equals("commit")) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                activity.replyCount++;
                activity.replyInput.setText("");
                activity.loadReplies();
            }
            break;
       
        // Any other code, including 2, is ignored.
        default:
            break;
        }
    }

}
