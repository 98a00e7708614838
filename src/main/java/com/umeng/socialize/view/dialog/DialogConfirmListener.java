/*
 * Confirm button of the delete dialog: it clears the picker's selection first, then cancels the
 * dialog.
 */
package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener{


	final ImagePicker owner;

	DialogConfirmListener(ImagePicker owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.clearSelection();
		dialog.cancel();
	}
}
