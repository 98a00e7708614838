package com.cn7782.jdwxdq.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.model.Order;

/** Opens the replies of the tapped review. */
class ReviewItemClickListener implements AdapterView.OnItemClickListener {

    final RepairPointDetailActivity activity;

    ReviewItemClickListener(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= activity.reviews.size()) {
            return;
        }
        Order review = activity.reviews.get(position);
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("id", review.getTitle());
        intent.putExtra("shopId", review.getPhone());
        intent.putExtra("replyCount", review.getAddress());
        intent.putExtra("userInfo", ((TextView) view.findViewById(R.id.tv_user_info)).getText().toString());
        intent.putExtra("date", review.getCustomer());
        intent.putExtra("content", review.getStatus());
        activity.startActivity(intent);
    }
}
