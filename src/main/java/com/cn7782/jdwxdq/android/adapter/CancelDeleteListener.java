/*
 * Negative-button handler for the gallery delete dialog; it does nothing, so cancelling keeps the
 * brand.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
	final GalleryAdapter adapter;

	CancelDeleteListener(GalleryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
