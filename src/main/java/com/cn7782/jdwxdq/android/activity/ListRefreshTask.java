package com.cn7782.jdwxdq.android.activity;

/**
 * Tells the handler that the list was refreshed; the handler has no case for 2 and ignores it.
 */
class ListRefreshTask implements Runnable {

    final RepairPointDetailActivity activity;

    ListRefreshTask(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The message carries no object, so any case added for 2 gets no data.
        activity.handler.sendEmptyMessage(2);
    }

}
