package com.cn7782.jdwxdq.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollectionItemClickListener implements AdapterView.OnItemClickListener {

    final CollectionActivity activity;

    CollectionItemClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        activity.cursor.moveToPosition(position); // 数据指针移到选中的位置

        Intent intent = new Intent(activity, RepairPointDetailActivity.class);
        // 给当前活动传递参数
        intent.putExtra("title", activity.cursor.getString(1));
        intent.putExtra("id", activity.cursor.getString(0));
        intent.putExtra("addr", activity.cursor.getString(2));
        activity.startActivity(intent);
    }

}
