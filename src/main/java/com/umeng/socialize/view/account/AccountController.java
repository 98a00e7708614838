/*
 * Keeps the per-platform account list for the account screen and drives binding and unbinding
 * through the social service. The constructor builds the accounts from the service config.
 * loadUser asks the service for user info, and updateAccount chooses between removing and
 * requesting authorization from each account's authorized flag. Each request passes a listener
 * holding this controller, and those listeners move the shared SyncState between SYNC and STABLE
 * and write the accounts' flags. State changes reach the stateNotifier only when the value
 * actually changes.
 */
package com.umeng.socialize.view.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialAccount;
import com.umeng.socialize.bean.UserInfo;
import com.umeng.socialize.common.AccountUtils;
import com.umeng.socialize.controller.ServiceFactory;
import com.umeng.socialize.controller.ServiceType;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socom.net.NetResult;

import java.util.ArrayList;
import java.util.List;

public class AccountController {
    private static final String TAG = AccountController.class.getName();
    /**
     * Created on the first addListener call, so it stays null until a listener registers.
     */
    List<StateListener> listeners;
    private StateListener stateNotifier;
    private UMSocialService socialService;
    List<PlatformAccount> accounts;
    SocialAccount currentUser;
    Context context;
    private SyncState state;


    public interface StateListener {
        void onStateChanged(SyncState state);
    }

    public interface SyncCallback {
        void onStart();

        void onResult(NetResult.Status status);
    }

    public AccountController(Context context, String descriptor) {
        this.context = context;
        this.state = SyncState.STABLE;
        this.stateNotifier = new StateNotifier(this);
        this.socialService = ServiceFactory.getService(descriptor, ServiceType.SOCIAL);
        this.accounts = AccountUtils.createAccounts(context, this.socialService.getConfig());
    }

    public void loadUser() {
        this.socialService.fetchUserInfo(this.context, new UserFetchListener(this));
    }

    public void updateAccount(PlatformAccount account, SyncCallback syncCallback) {
        if (account.authorized) {
            // An authorized account gets unbound; the wrapper clears its flag only on SUCCESS and
            // then passes the status on.
            syncAccount(account, new ClearPendingCallback(this, syncCallback, account));
        } else {
            // An unauthorized account goes through OAuth; the wrapper sets its flag only on
            // SUCCESS.
            fetchAccount(account, new MarkPendingCallback(this, syncCallback, account));
        }
    }

    /**
     * Removes the platform's authorization; start and result reach syncCallback through
     * ClientResultListener, which also moves the state to SYNC and back to STABLE.
     */
    public synchronized void syncAccount(PlatformAccount account, SyncCallback syncCallback) {
        this.socialService.removeAuthorization(this.context, SharePlatform.fromName(account.platformName), new ClientResultListener(this, syncCallback, account));
    }

    public synchronized void fetchAccount(PlatformAccount account, SyncCallback syncCallback) {
        // onStart is fired here directly, before authorize, because OauthResultListener forwards
        // no start event.
        if (syncCallback != null) {
            syncCallback.onStart();
        }
        this.socialService.authorize(this.context, SharePlatform.fromName(account.platformName), new OauthResultListener(this, syncCallback, account));
    }

    public void addListener(StateListener stateListener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }
        // Duplicates are detected with equals, so registering the same listener twice keeps one
        // entry.
        if (this.listeners.contains(stateListener)) {
            Log.d(TAG, "this OBListener has register..");
        } else {
            this.listeners.add(stateListener);
        }
    }

    public void removeListener(StateListener stateListener) {
        if (this.listeners != null && this.listeners.contains(stateListener)) {
            this.listeners.remove(stateListener);
        }
    }

    public synchronized void setState(SyncState syncState) {
        // Setting the state it already has sends no notification, so SYNC followed by SYNC
        // notifies once.
        if (this.state != syncState) {
            this.state = syncState;
            this.stateNotifier.onStateChanged(syncState);
        }
    }

    void applyUserInfo(UserInfo userInfo) {
        for (SocialAccount user : userInfo.accounts) {
            applyUser(userInfo, user);
        }
    }

    void applyUser(UserInfo userInfo, SocialAccount user) {
        for (PlatformAccount account : this.accounts) {
            // Both names must be non-empty and match ignoring case, so "Sina" matches "sina";
            // every matching account is updated, not just the first.
            if (!TextUtils.isEmpty(account.platformName) && !TextUtils.isEmpty(user.getPlatform()) && account.platformName.equalsIgnoreCase(user.getPlatform())) {
                account.snsAccount = user;
                // userName is overwritten even when empty, but authorized is only ever set to true
                // here and never cleared.
                account.userName = user.getUserName();
                if (!TextUtils.isEmpty(account.userName)) {
                    account.authorized = true;
                }
                // the login platform may be missing
                try {
                    // Unlike the match above, this comparison is case-sensitive, and
                    // isLoginPlatform is never reset to false here.
                    if (userInfo.loginPlatform.toString().equals(account.platformName)) {
                        account.isLoginPlatform = true;
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    public SocialAccount getCurrentUser() {
        return this.currentUser;
    }

    public enum SyncState {
        SYNC,
        STABLE
    }

    public List<PlatformAccount> getAccounts() {
        return this.accounts;
    }
}
