/*
 * Puts the share view into its loading state on the handler thread: it shows the loading view,
 * hides the content and disables the share button.
 */
package com.umeng.socialize.view.dialog;

import android.view.View;

class ShowLoadedRunnable implements Runnable{
	
	final ViewClientListener parent;


	ShowLoadedRunnable(ViewClientListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.owner.loadingView.setVisibility(View.VISIBLE);
		parent.owner.contentView.setVisibility(View.GONE);
		parent.owner.shareButton.setClickable(false);
		
	}
}
