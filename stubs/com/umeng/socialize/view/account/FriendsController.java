// Stands in for the umeng socialize SDK's friends list holder: the friends of one platform, their
// store, and who hears of changes. Only umeng paths that the app never takes use it.
package com.umeng.socialize.view.account;

import android.content.Context;
import android.os.Handler;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.bean.SharePlatform;

import java.util.List;

public class FriendsController {
    static final String TAG = FriendsController.class.getName();
    final Handler handler = new StateHandler(this);
    Context context;
    SharePlatform platform;
    List<Friend> friends;
    Listener listener;
    FriendStore friendStore;

    public interface Listener {
        void onStart();

        void onLoaded(List<Friend> friends);

        void onUpdated(List<Friend> friends);

        void onFailed();
    }

    public interface FriendStore {
        List<Friend> load(SharePlatform platform);

        void save(List<Friend> friends);
    }

    List<Friend> loadFriends(SharePlatform platform) {
        return friendStore.load(platform);
    }
}
