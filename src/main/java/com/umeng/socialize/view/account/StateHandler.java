/*
 * Turns the numbered messages sent during friend fetching into calls on the owner's listener,
 * reloading the owner's friends from its platform when message 2 arrives. Whether the owner's
 * friends field is null decides which call is made.
 */
package com.umeng.socialize.view.account;

import android.os.Handler;
import android.os.Message;

class StateHandler extends Handler {
    final FriendsController owner;

    StateHandler(FriendsController controller) {
        this.owner = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Start is reported only when friends have already been loaded once.
                if (this.owner.friends != null && this.owner.listener != null) {
                    this.owner.listener.onStart();
                }
                break;
            case 2:
                // The first successful load reports onLoaded, and any later one reports onUpdated
                // with the reloaded list.
                if (this.owner.friends == null) {
                    this.owner.friends = this.owner.loadFriends(this.owner.platform);
                    if (this.owner.listener != null) {
                        this.owner.listener.onLoaded(this.owner.friends);
                    }
                } else {
                    this.owner.friends = this.owner.loadFriends(this.owner.platform);
                    if (this.owner.listener != null) {
                        this.owner.listener.onUpdated(this.owner.friends);
                    }
                }
                break;
            case 3:
                // Failure is reported only when an earlier list exists, so a failure before any
                // load produces no callback.
                if (this.owner.friends != null && this.owner.listener != null) {
                    this.owner.listener.onFailed();
                }
                break;
            default:
                break;
        }
    }
}
