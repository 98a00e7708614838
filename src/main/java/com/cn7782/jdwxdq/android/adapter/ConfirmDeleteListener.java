/*
 * Positive-button handler for the delete confirmation dialog: it deletes the gallery item at the
 * position captured when the dialog was built.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	private final int position;
	final GalleryAdapter adapter;

	ConfirmDeleteListener(GalleryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.deleteItem(position);
	}
}
