/*
 * Resets the account's toggle in the owning dialog when a sync request ends without SUCCESS,
 * finding the item view in itemViews by account. Start events and successful results change
 * nothing.
 */
package com.umeng.socialize.view.dialog;

import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.view.account.AccountController;
import com.umeng.socom.net.NetResult;

class OauthFailureRollback implements AccountController.SyncCallback {
    private final PlatformAccount account;
    final ItemLoadCallback host;

    OauthFailureRollback(ItemLoadCallback itemLoadCallback, PlatformAccount account) {
        this.host = itemLoadCallback;
        this.account = account;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResult(NetResult.Status result) {
        // put the item's toggle back when the request did not succeed
        if (result != NetResult.Status.SUCCESS) {
            AccountDialog.ItemHolder item = (AccountDialog.ItemHolder) this.host.owner.itemViews.get(this.account);
            // If no item view exists for this account, there is no toggle to reset and the call is
            // skipped.
            if (item != null) {
                this.host.owner.updateToggle(item.toggle, true);
            }
        }
    }
}
