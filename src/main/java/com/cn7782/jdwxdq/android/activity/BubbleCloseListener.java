/*
 * Click listener that hides the map activity's bubble view, doing nothing when the bubble is null
 * or already not visible.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;

class BubbleCloseListener implements View.OnClickListener {

	final PoiListMapActivity mapActivity;

	BubbleCloseListener(PoiListMapActivity activity) {
		this.mapActivity = activity;
	}

	@Override
	public void onClick(View v) {
		if (mapActivity.bubbleView != null
				&& mapActivity.bubbleView.getVisibility() == View.VISIBLE) {
			mapActivity.bubbleView.setVisibility(View.GONE);
		}
	}

}
