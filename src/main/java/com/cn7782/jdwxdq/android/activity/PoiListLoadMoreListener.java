/*
 * Loads the next page of other repair points in PoiListActivity when the load-more view is
 * clicked. It follows the same paging rule as the brand header in PoiListItemClickListener, but
 * uses the static other* counters and OtherPoiTask. Without a network it only shows a
 * network-problem toast.
 */
package com.cn7782.jdwxdq.android.activity;

import android.util.Log;
import android.view.View;

import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;

class PoiListLoadMoreListener implements View.OnClickListener {

    final PoiListActivity activity;

    PoiListLoadMoreListener(PoiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 先判断网络是否可用
        if (NetworkUtil.isNetworkAvailable(activity)) {
            PoiListActivity.otherPageCount = (int) Math.ceil(PoiListActivity.otherTotalCount / 10);
            
            // A total that is an exact multiple of 10 allows pages up to otherPageCount. For
            // example, a total of 20 allows pages 1 and 2.
            if (PoiListActivity.otherTotalCount % 10 == 0 && PoiListActivity.otherPageCount > 0) {
                Log.v("这步1", "sCountd" + PoiListActivity.otherPageCount);
                if (PoiListActivity.otherPageNo + 1 <= PoiListActivity.otherPageCount) {
                    ToastUtils.showToast(activity, "数据正在加载");
                    activity.new OtherPoiTask()
                            .execute(String.valueOf(PoiListActivity.otherPageNo + 1));
                } else {
                    ToastUtils.showToast(activity, "没有更多的数据可以显示");
                }
            }
            if (PoiListActivity.otherTotalCount % 10 > 0 && PoiListActivity.otherPageCount > 0) {
                Log.v("这步2", "sCountd" + PoiListActivity.otherPageCount);
                // The limit is one more than otherPageCount, to leave room for the partial last
                // page when the total is not a multiple of 10.
                if (PoiListActivity.otherPageNo + 1 <= PoiListActivity.otherPageCount + 1) {
                    ToastUtils.showToast(activity, "数据正在加载");
                    activity.new OtherPoiTask()
                            .execute(String.valueOf(PoiListActivity.otherPageNo + 1));
                } else {
                    ToastUtils.showToast(activity, "没有更多的数据可以显示");
                }
            } else if (PoiListActivity.otherTotalCount < 10) {
                Log.v("这步3", "sCountd" + PoiListActivity.otherPageCount);
                ToastUtils.showToast(activity, "没有更多的数据可以显示");
            }
        } else {
            ToastUtils.showToast(activity, "网络出现问题了");
        }
    }
}
