/*
 * Click handler for the image slot: with a non-empty selection it opens the delete dialog, and
 * with a null or empty selection it opens the pick dialog.
 */
package com.umeng.socialize.view.dialog;

import android.view.View;

class ClickDispatcher implements android.view.View.OnClickListener{


	final ImagePicker owner;


	ClickDispatcher(ImagePicker owner) {
		this.owner = owner;
	}


	@Override
	public void onClick(View v) {
		if(owner.getSelection() != null && owner.getSelection().length > 0){
			owner.displayDeleteDialog();
		}else{
			owner.displayPickDialog();
		}
	}
}
