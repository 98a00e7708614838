/*
 * Handles account item events for a switch view. When an item finishes loading, it unlocks that
 * item's switch, and on failure it resets the switch to the account's enabled flag. A refresh
 * request syncs the account through the account controller, passing an OauthFailureRollback for
 * the outcome.
 */
package com.umeng.socialize.view.dialog;

import android.content.Context;

import com.umeng.socialize.bean.SocialAccount;

class ItemLoadCallback extends ItemEvents.Listener {


	final SwitchView owner;

	ItemLoadCallback(SwitchView owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void onItemLoaded(SocialAccount bean) {
	}

	@Override
	protected void onItemLoadedWithFlag(SocialAccount bean, boolean success) {
		// Both steps skip accounts that have no holder in itemMap.
		super.onItemLoadedWithFlag(bean, success);

		if (owner.itemMap.containsKey(bean)) {
			SwitchView.ItemHolder holder = owner.itemMap.get(bean);
			holder.button.pending = false;
		}

		if (!success && owner.itemMap.containsKey(bean)) {
			SwitchView.ItemHolder holder = owner.itemMap.get(bean);
			SwitchView.setButtonChecked(owner, holder.button, bean.enabled);
		}
	}

	@Override
	public void onItemRemoved(SocialAccount bean) {
	}

	@Override
	public void onItemRefresh(SocialAccount bean) {
		owner.accountController.syncAccount(bean, new OauthFailureRollback(this, bean));
	}
}
