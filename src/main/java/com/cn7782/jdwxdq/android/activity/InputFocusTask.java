package com.cn7782.jdwxdq.android.activity;

/**
 * Asks the handler (case 1) to scroll the reviews and focus the input once the keyboard opens.
 */
class InputFocusTask implements Runnable {

    final RepairPointDetailActivity activity;

    InputFocusTask(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // sendEmptyMessage may be called from any thread; the scrolling runs on the handler's
        // thread.
        activity.handler.sendEmptyMessage(1);
    }

}
