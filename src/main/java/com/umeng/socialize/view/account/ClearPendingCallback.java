/*
 * Wraps a caller's SyncCallback for an unbind request: on SUCCESS it marks the account
 * unauthorized, then hands the start and result events to the wrapped callback when one is given.
 */
package com.umeng.socialize.view.account;

import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socom.net.NetResult;

class ClearPendingCallback implements AccountController.SyncCallback {
    private final AccountController.SyncCallback callback;
    private final PlatformAccount account;
    final AccountController controller;

    ClearPendingCallback(AccountController accountController, AccountController.SyncCallback syncCallback, PlatformAccount platformAccount) {
        this.controller = accountController;
        this.callback = syncCallback;
        this.account = platformAccount;
    }

    @Override
    public void onStart() {
        if (this.callback != null) {
            this.callback.onStart();
        }
    }

    @Override
    public void onResult(NetResult.Status status) {
        // Any other status leaves the flag as it was, so a failed unbind keeps the account shown
        // as authorized.
        if (status == NetResult.Status.SUCCESS) {
            this.account.authorized = false;
        }
        if (this.callback != null) {
            this.callback.onResult(status);
        }
    }
}
