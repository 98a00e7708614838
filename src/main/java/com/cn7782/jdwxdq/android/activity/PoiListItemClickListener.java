/*
 * Handles taps on PoiListActivity's list, which mixes point rows with group headers. A point with
 * latitude 0 only gets a tip toast. Any other point becomes the app's selected item and opens
 * RepairPointDetailActivity with its fields as extras. A tap on the header titled "附近的其他维修点" pages
 * the brand results using PoiListActivity's static brand counters. If another page is allowed, it
 * starts a BrandPoiTask for brandPageNo + 1.
 */
package com.cn7782.jdwxdq.android.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.ToastUtils;

/**
 * 列表条目点击事件监听器
 */
class PoiListItemClickListener implements AdapterView.OnItemClickListener {

    final PoiListActivity activity;
    
    PoiListItemClickListener(PoiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        if (!activity.adapter.getPoi(position).isGroupHeader()) {
            // Only the latitude is checked, so a point at latitude 0 counts as having no
            // coordinates.
            if (activity.adapter.getPoi(position).getLocation().getLatitudeE6() == 0) {
                ToastUtils.showToast(activity, R.string.poi_nolatlng_tip);
            } else {
                Log.v("123", "" + position);
                // The selected item is set before the activity starts, so it is already in place
                // when the detail screen opens.
                activity.app.setSelectedItem(activity.adapter.getPoi(position));
                Log.v("点击", "RepairPointDetailActivityadapter.getItem"+activity.adapter.getItem(position));
                Intent intent = new Intent(activity, RepairPointDetailActivity.class);
                intent.putExtra("phonenumber",activity.adapter.getPoi(position).getPhone());
                intent.putExtra("title", activity.adapter.getPoi(position).getName());
                intent.putExtra("id", activity.adapter.getPoi(position).getId());
                intent.putExtra("name", activity.adapter.getPoi(position).getName());
                // Here "long" carries the latitude and "shot" the longitude.
                intent.putExtra("long", activity.adapter.getPoi(position).getLatitudeE6());
                intent.putExtra("shot", activity.adapter.getPoi(position).getLongitudeE6());
                Log.v("id", activity.adapter.getPoi(position).getId()+"");
                intent.putExtra("addr", activity.adapter.getPoi(position).getAddress());
                activity.startActivity(intent);
            }
        } else {
            PoiListActivity.brandPageCount = (int) Math.ceil(PoiListActivity.brandTotalCount / 10);
            Log.v("这步0", "sCount" + PoiListActivity.brandPageCount);
            // Only the header with this title pages results; a tap on any other header does
            // nothing.
            if (activity.adapter.getPoi(position).isGroupHeader()
                    && activity.adapter.getPoi(position).getGroupTitle().equals("附近的其他维修点")) {
                // A total that is an exact multiple of 10 allows pages up to brandPageCount. For
                // example, a total of 30 gives 3 pages, so asking for a fourth shows the no-more
                // toast.
                if (PoiListActivity.brandTotalCount % 10 == 0 && PoiListActivity.brandPageCount > 0) {
                    Log.v("这步1", "sCount" + PoiListActivity.brandPageCount);
                    if (PoiListActivity.brandPageNo + 1 <= PoiListActivity.brandPageCount) {
                        ToastUtils.showToast(activity, "数据正在加载");
                        // The next page number goes to the activity's inner BrandPoiTask as a
                        // string.
                        activity.new BrandPoiTask()
                                .execute(String.valueOf(PoiListActivity.brandPageNo + 1));
                    } else {
                        ToastUtils.showToast(activity, "没有更多的数据可以显示");
                    }
                }
                if (PoiListActivity.brandTotalCount % 10 > 0 && PoiListActivity.brandPageCount > 0) {
                    Log.v("这步2", "sCount" + PoiListActivity.brandPageCount);
                    // The limit is one more than brandPageCount, to leave room for the partial
                    // last page when the total is not a multiple of 10.
                    if (PoiListActivity.brandPageNo + 1 <= PoiListActivity.brandPageCount + 1) {
                        ToastUtils.showToast(activity, "数据正在加载");
                        activity.new BrandPoiTask()
                                .execute(String.valueOf(PoiListActivity.brandPageNo + 1));
                    } else {
                        ToastUtils.showToast(activity, "没有更多的数据可以显示");
                    }
                } else if (PoiListActivity.brandTotalCount < 10) {
                    Log.v("这步3", "sCount" + PoiListActivity.brandPageCount);
                    ToastUtils.showToast(activity, "没有更多的数据可以显示");
                }
            }
        }
    }

}
