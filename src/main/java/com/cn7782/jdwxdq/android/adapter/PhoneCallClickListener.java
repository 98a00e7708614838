/*
 * Handles the call button of a phone row. At click time it reads the number at the captured
 * position and sets the adapter's callMode to 0. It then dials the number unless GeoUtil.isHotline
 * reports it as a hotline, in which case only a toast is shown.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.util.Log;
import android.view.View;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;
import com.cn7782.jdwxdq.android.model.PhoneNumber;

/**
 * Call button for a phone number row; dials its number.
 */
class PhoneCallClickListener implements View.OnClickListener {
	private final int position;
	final PhoneAdapter adapter;
	PhoneCallClickListener(PhoneAdapter adapter,int position){
		this.adapter = adapter;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		// Read at click time, so the current phones list decides which number is used.
		PhoneNumber phoneNumber=adapter.phones.get(position);
		String telNumber=phoneNumber.getNumber();
		Log.d("coder", "tel:" + telNumber);
		adapter.callMode=0;
		if (!GeoUtil.isHotline(telNumber)) {
			adapter.dial(telNumber);
		}else{
			ToastUtils.showToast(adapter.context, R.string.call_800_tip);
		}
		
	}

}
