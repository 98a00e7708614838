/*
 * Opens RepairPointDetailActivity for the tapped row of CollectionActivity's cursor and passes the
 * row's columns as intent extras. It also builds an Outlet from the same columns and sets it as
 * the application's selected item before it starts the activity.
 */
package com.cn7782.jdwxdq.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.model.Outlet;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {

    final CollectionActivity activity;

    CollectionItemClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The list position is used directly as the cursor row, so every getString below reads the
        // tapped row's columns.
        activity.cursor.moveToPosition(position); // 数据指针移到选中的位置

        Intent intent = new Intent(activity, RepairPointDetailActivity.class);
        // 给当前活动传递参数
        intent.putExtra("title", activity.cursor.getString(1));
        intent.putExtra("id", activity.cursor.getString(0));
        intent.putExtra("addr", activity.cursor.getString(2));
        intent.putExtra("phonenumber", activity.cursor.getString(3));
        intent.putExtra("long", activity.cursor.getString(4));
        intent.putExtra("shot", activity.cursor.getString(5));
        // The detail's map button shows the selected point, filled as CollectionAdapter fills it.
        Outlet outlet = new Outlet();
        outlet.setAddress(activity.cursor.getString(2));
        outlet.setPhone(activity.cursor.getString(3));
        outlet.setName(activity.cursor.getString(1));
        // Columns 4 and 5 are parsed as the GeoPoint's two integer coordinates. A null or
        // non-numeric value throws NumberFormatException before startActivity, so the detail
        // screen does not open.
        outlet.setLocation(new GeoPoint(Integer.parseInt(activity.cursor.getString(4)),
                Integer.parseInt(activity.cursor.getString(5))));
        ((BaseApplication) activity.getApplication()).setSelectedItem(outlet);
        activity.startActivity(intent);
    }

}
