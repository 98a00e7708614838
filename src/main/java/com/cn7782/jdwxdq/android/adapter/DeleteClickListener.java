/*
 * Delete button handler for a gallery item. It confirms deletion only if getCount exceeds two,
 * otherwise shows a tip toast.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.ToastUtils;

class DeleteClickListener implements View.OnClickListener {
	private final int position;
	final GalleryAdapter adapter;

	DeleteClickListener(GalleryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// getCount includes the trailing search item, so with two brands the count is 3 and
		// deletion is allowed, leaving one.
		if (adapter.getCount() > 2) {
			adapter.confirmDelete(position);
		} else {
			ToastUtils.showToast(adapter.activity, R.string.del_save_tip);
		}

	}
}
