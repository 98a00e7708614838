/*
 * Opens ReplyActivity for the tapped review. It passes the review's id, shop id, reply count, date
 * and content as extras, plus the user line read from the row's own text view.
 */
package com.cn7782.jdwxdq.android.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.model.Review;

/** Opens the replies of the tapped review. */
class ReviewItemClickListener implements AdapterView.OnItemClickListener {

    final RepairPointDetailActivity activity;

    ReviewItemClickListener(RepairPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows past the last review, such as a footer row, have no Review and are ignored.
        if (position >= activity.reviews.size()) {
            return;
        }
        Review review = activity.reviews.get(position);
        Intent intent = new Intent(activity, ReplyActivity.class);
        intent.putExtra("id", review.getId());
        intent.putExtra("shopId", review.getRepairShopId());
        // ReplyActivity reads this extra with getStringExtra and uses 0 when the value fails to
        // parse.
        intent.putExtra("replyCount", review.getReplyCount());
        intent.putExtra("userInfo", ((TextView) view.findViewById(R.id.tv_user_info)).getText().toString());
        intent.putExtra("date", review.getLogTime());
        intent.putExtra("content", review.getContent());
        activity.startActivity(intent);
    }
}
