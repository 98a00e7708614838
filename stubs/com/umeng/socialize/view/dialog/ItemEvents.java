// Stands in for the umeng socialize SDK's account item events.
package com.umeng.socialize.view.dialog;

import android.content.Context;

import com.umeng.socialize.bean.SocialAccount;

public class ItemEvents {
    public static abstract class Listener {
        protected final Context context;

        public Listener(Context context) {
            this.context = context;
        }

        public abstract void onItemLoaded(SocialAccount account);

        protected void onItemLoadedWithFlag(SocialAccount account, boolean success) {
            onItemLoaded(account);
        }

        public abstract void onItemRemoved(SocialAccount account);

        public abstract void onItemRefresh(SocialAccount account);
    }
}
