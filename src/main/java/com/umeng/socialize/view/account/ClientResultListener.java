/*
 * Receives the result of an authorization removal and reports it to the SyncCallback, turning code
 * 200 into SUCCESS and any other code into FAIL; on 200 it also clears the account's authorized
 * flag. The controller is set to SYNC on start and back to STABLE on completion.
 */
package com.umeng.socialize.view.account;

import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socom.net.NetResult;

class ClientResultListener implements SocializeListeners.SocializeClientListener {
    private final AccountController.SyncCallback callback;
    private final PlatformAccount account;
    final AccountController controller;

    ClientResultListener(AccountController accountController, AccountController.SyncCallback syncCallback, PlatformAccount platformAccount) {
        this.controller = accountController;
        this.callback = syncCallback;
        this.account = platformAccount;
    }

    @Override
    public void onStart() {
        this.controller.setState(AccountController.SyncState.SYNC);
        if (this.callback != null) {
            this.callback.onStart();
        }
    }

    @Override
    public void onComplete(int i, SocialUser socialUser) {
        // With no callback the result is dropped, so even a 200 leaves authorized untouched.
        if (this.callback != null) {
            if (i == 200) {
                this.account.authorized = false;
                this.callback.onResult(NetResult.Status.SUCCESS);
            } else {
                this.callback.onResult(NetResult.Status.FAIL);
            }
        }
        // Runs whether or not a callback exists, so the state returns to STABLE after every
        // completion.
        this.controller.setState(AccountController.SyncState.STABLE);
    }
}
