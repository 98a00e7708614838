// Stands in for the umeng socialize SDK's account dialog. Only umeng paths that the app never takes
// would show it.
package com.umeng.socialize.view.dialog;

import com.umeng.socialize.view.wigets.SwitchButton;

public class AccountDialog {
    public static class ItemHolder extends SwitchView.ItemHolder {
        SwitchButton toggle;
    }

    void onViewClicked() {
    }
}
