/*
 * Handles the choice in the image source dialog. Item 0 opens a content picker for any image type,
 * and item 1 opens the camera capture screen.
 */
package com.umeng.socialize.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class ImagePickerDialogListener implements DialogInterface.OnClickListener{


	final ImagePicker owner;


	ImagePickerDialogListener(ImagePicker owner) {
		this.owner = owner;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any other index does nothing; the two request codes let the result handler tell a picked
		// image from a captured one.
		switch (which) {
			case 0:
				Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
				getIntent.setType("image/*");
				owner.startActivityForResult(getIntent, 267390721);
				break;

			case 1:
				Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				owner.startActivityForResult(captureIntent, 267390722);
				break;
		}
	}
};
