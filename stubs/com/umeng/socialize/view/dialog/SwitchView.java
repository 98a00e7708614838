// Stands in for the umeng socialize SDK's account switch list: one switch for each platform
// account, with its progress and empty views. Only umeng paths that the app never takes would
// show it.
package com.umeng.socialize.view.dialog;

import android.content.Context;
import android.view.View;

import com.umeng.socialize.bean.PlatformAccount;
import com.umeng.socialize.bean.SocialAccount;
import com.umeng.socialize.view.account.AccountController;
import com.umeng.socialize.view.wigets.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class SwitchView {
    public interface StateController {
        void applyState(SocialAccount account, int state);
    }

    public static class ItemHolder {
        SwitchButton button;
    }

    Context context;
    AccountController accountController;
    StateController stateController;
    boolean busy;
    View progressView;
    View emptyView;
    final Map<SocialAccount, ItemHolder> itemMap = new HashMap<SocialAccount, ItemHolder>();
    final Map<PlatformAccount, ItemHolder> itemViews = new HashMap<PlatformAccount, ItemHolder>();

    void reload() {
        accountController.loadUser();
    }

    void bindItems() {
    }

    void refreshItems() {
    }

    void updateToggle(SwitchButton button, boolean checked) {
        button.setChecked(checked);
    }

    static void setButtonChecked(SwitchView view, SwitchButton button, boolean checked) {
        view.updateToggle(button, checked);
    }
}
