/*
 * Handles the call button of a CollectionAdapter row by position: non-hotline numbers are trimmed
 * and dialed through host.dial, and hotline numbers only show the call_800_tip toast.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;

class PhoneClickListener implements View.OnClickListener {

	private final int position;

	final CollectionAdapter host;

	PhoneClickListener(CollectionAdapter host, int position) {
		this.host = host;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		if (!GeoUtil.isHotline(host.phones.get(position))) {
			host.dial(host.phones.get(position).trim());
		} else {
			ToastUtils.showToast(host.context, R.string.call_800_tip);
		}
	}
}
