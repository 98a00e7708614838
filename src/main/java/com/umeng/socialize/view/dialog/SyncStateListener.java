/*
 * Shows account sync state in the switch view. During SYNC it shows the progress view. On any
 * other state it hides progress and, unless busy, either binds and refreshes items for the current
 * user or checks the network and shows the empty view.
 */
package com.umeng.socialize.view.dialog;

import android.view.View;

import com.umeng.socialize.a.ConnectionUtils;
import com.umeng.socialize.view.account.AccountController;

class SyncStateListener implements AccountController.StateListener{
	
	final SwitchView owner;

	SyncStateListener(SwitchView owner) {
		this.owner = owner;
	};

	@Override
	public void onStateChanged(AccountController.SyncState state) {
		if(state == AccountController.SyncState.SYNC){
			owner.progressView.setVisibility(View.VISIBLE);
		}else{
			// While busy is set, nothing runs here except hiding the progress view.
			if(!owner.busy && owner.accountController.getCurrentUser() != null){
				owner.bindItems();
				owner.refreshItems();
				owner.busy = false;

			} else if (!owner.busy) {
				// no current user: show the empty view
				ConnectionUtils.checkNetwork(owner.context);
				owner.emptyView.setVisibility(View.VISIBLE);
			}
			
			owner.progressView.setVisibility(View.GONE);
		}
	}
}
