/*
 * Dialog button handler that only cancels the dialog, leaving the picker's current selection as it
 * was.
 */
package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener{


	final ImagePicker owner;

	DialogCancelListener(ImagePicker owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
