/*
 * Turns the OAuth outcome for one account into a SyncCallback status. Completion with a non-empty
 * "uid" in the bundle counts as SUCCESS and marks the account authorized. Completion without one,
 * or any error, counts as FAIL.
 */
package com.umeng.socialize.view.account;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socom.net.NetResult;

class OauthResultListener implements SocializeListeners.OauthCallbackListener {
    final AccountController controller;
    private final AccountController.SyncCallback callback;
    private final PlatformAccount account;

    OauthResultListener(AccountController accountController, AccountController.SyncCallback syncCallback, PlatformAccount platformAccount) {
        this.controller = accountController;
        this.callback = syncCallback;
        this.account = platformAccount;
    }

    @Override
    public void onComplete(Bundle bundle, SharePlatform sharePlatform) {
        // With no callback nothing happens at all, including the authorized flag update below.
        if (this.callback == null) {
            return;
        }
        // Success is decided by the uid alone; no other bundle entry is checked.
        if (!TextUtils.isEmpty(bundle.getString("uid"))) {
            this.account.authorized = true;
            this.callback.onResult(NetResult.Status.SUCCESS);
            return;
        }
        this.callback.onResult(NetResult.Status.FAIL);
    }

    @Override
    public void onError(SocializeException socializeException, SharePlatform sharePlatform) {
        // The exception itself is not passed on; the callback only sees FAIL.
        if (this.callback != null) {
            this.callback.onResult(NetResult.Status.FAIL);
        }
    }
}
