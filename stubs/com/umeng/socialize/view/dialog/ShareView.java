// Stands in for the umeng socialize SDK's share view: its buttons, press and loading views, and
// the controller that they drive. Only umeng paths that the app never takes would show it.
package com.umeng.socialize.view.dialog;

import android.content.Context;
import android.view.View;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;

public class ShareView extends BaseShareView {
    public interface Controller {
        void logout(Context context);

        void authorize(Context context);

        void share(Context context);

        void login(Context context, SocializeClientListener listener);
    }

    Controller controller;
    View firstButton;
    View secondButton;
    View firstPressView;
    View secondPressView;
    View thirdPressView;
    View loadingView;
    View contentView;
    View shareButton;
    SocialUser user;

    public ShareView(Context context) {
        super(context);
    }

    void applyUser(SocialUser user) {
        this.user = user;
    }
}
