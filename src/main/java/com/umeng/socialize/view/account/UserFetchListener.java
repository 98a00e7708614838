/*
 * Applies the outcome of loadUser to the controller. Locally stored OAuth entries mark accounts
 * authorized first, then a valid server reply sets the current user and merges its accounts
 * through applyUserInfo. The controller goes to SYNC on start and back to STABLE when done.
 */
package com.umeng.socialize.view.account;

import com.umeng.socialize.bean.ErrorHandler;
import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UserInfo;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.persist.OauthStorage;

import java.util.Map;
import java.util.Set;

class UserFetchListener implements SocializeListeners.FetchUserListener {
    final AccountController controller;

    UserFetchListener(AccountController accountController) {
        this.controller = accountController;
    }

    @Override
    public void onStart() {
        this.controller.setState(AccountController.SyncState.SYNC);
    }

    @Override
    public void onComplete(int i, UserInfo userInfo) {
        // Runs before the server reply is checked, so stored logins show as authorized even when
        // the request fails; each stored value becomes that account's userName.
        Map<SharePlatform, String> allAccounts = OauthStorage.getAll(this.controller.context);
        if (allAccounts != null && allAccounts.size() > 0) {
            Set<SharePlatform> keySet = allAccounts.keySet();
            for (PlatformAccount account : this.controller.accounts) {
                SharePlatform platform = SharePlatform.fromName(account.platformName);
                if (keySet.contains(platform)) {
                    account.authorized = true;
                    account.userName = allAccounts.get(platform);
                }
            }
        }
        // A non-200 code, a null reply or null accounts go to the error handler, and the merge is
        // skipped.
        if (i != 200 || userInfo == null || userInfo.accounts == null) {
            ErrorHandler.handle(this.controller.context, i, null);
        } else {
            // A missing loginAccount keeps the previous currentUser.
            if (userInfo.loginAccount != null) {
                this.controller.currentUser = userInfo.loginAccount;
            }
            this.controller.applyUserInfo(userInfo);
        }
        this.controller.setState(AccountController.SyncState.STABLE);
    }
}
