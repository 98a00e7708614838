/*
 * Merges a freshly fetched friend list with the friends cached for the owner's platform and saves
 * the result. Progress goes to the owner's handler as message 1 on start, 2 after a save and 3 on
 * failure. Friends missing from the fetch are kept but marked not alive.
 */
package com.umeng.socialize.view.account;

import android.text.TextUtils;

import com.umeng.socialize.bean.ErrorHandler;
import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socom.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class FriendsFetchListener implements SocializeListeners.FetchFriendsListener {
    final FriendsController owner;

    FriendsFetchListener(FriendsController controller) {
        this.owner = controller;
    }

    @Override
    public void onStart() {
        this.owner.handler.sendEmptyMessage(1);
    }

    @Override
    public void onComplete(int i, List<Friend> list) {
        try {
            // A non-200 code or a null list counts as failure, and the error handler receives the
            // code before returning.
            if (i != 200 || list == null) {
                this.owner.handler.sendEmptyMessage(3);
                ErrorHandler.handle(this.owner.context, i, null);
                return;
            }
            List<Friend> cached = this.owner.friendStore.load(this.owner.platform);
            // Holds the fresh ids so each cached friend can be checked by a set lookup.
            Set hashSet = new HashSet();
            for (Friend friend : list) {
                hashSet.add(friend.getId());
            }
            // keep cached friends missing from the fresh list, marked as no longer alive
            for (Friend cachedFriend : cached) {
                String id = cachedFriend.getId();
                // Example: fresh ids a and b with cached a and c appends c with alive false, so a,
                // b and c are saved. Cached entries with empty ids are not carried over.
                if (!(TextUtils.isEmpty(id) || hashSet.contains(id))) {
                    cachedFriend.setAlive(false);
                    list.add(cachedFriend);
                    Logger.info(FriendsController.TAG, "unlive " + cachedFriend.getName());
                }
            }
            this.owner.friendStore.save(list);
            this.owner.handler.sendEmptyMessage(2);
        } catch (Exception e) {
            this.owner.handler.sendEmptyMessage(3);
            Logger.error(FriendsController.TAG, "update friends failed " + e.toString());
        }
    }
}
