/*
 * Turns messages into actions on RepairPointDetailActivity. A what of 0 shows a network error and
 * 1 scrolls to the last review and focuses the input. A what of 3 branches on the string tag in
 * obj, and any other what is ignored.
 */
package com.cn7782.jdwxdq.android.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RepairPointDetailHandler extends Handler {

	final RepairPointDetailActivity activity;

	RepairPointDetailHandler(RepairPointDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showNetworkError();
			break;
		case 1:
			// getCount() - 1 selects the last row, so the newest review is scrolled into view
			// before the input gets focus.
			activity.reviewList.setSelection(activity.reviewList.getCount() - 1);
			activity.reviewInput.setFocusable(true);
			activity.reviewInput.setFocusableInTouchMode(true);
			activity.reviewInput.requestFocus();
			break;
		case 3:

			if (msg.obj.equals("count")) {
				activity.parseEvaluation(activity.responseJson);
			}
			if (msg.obj.equals("commitCount")) {
				Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
				activity.reviews.clear();
				activity.reloadReviews();
			}
			if (msg.obj.equals("list")) {
				// Page 1 replaces the shown reviews on every reload path.
				activity.reviews.clear();
			}
			// A "next" page is parsed without clearing, so it appends to the reviews already
			// shown, while "list" was cleared just above.
			if (msg.obj.equals("list") || msg.obj.equals("next")) {
				activity.parseReviews();
			}
			if (msg.obj.equals("commit")) {
				Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
				activity.reviewInput.setText("");
				activity.reloadReviews();
			}
			break;
		}
	}

}
