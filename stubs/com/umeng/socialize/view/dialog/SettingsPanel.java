// Stands in for the umeng socialize SDK's settings panel: its header and the confirm step before
// an action on a platform. Only umeng paths that the app never takes would show it.
package com.umeng.socialize.view.dialog;

import com.umeng.socialize.bean.SharePlatform;

public class SettingsPanel {
    public static class Header {
        void onViewClicked() {
        }
    }

    public static class PlatformActionHelper {
        boolean confirmed;
        int pendingAction;
        SharePlatform pendingTarget;

        void performPrimary(SharePlatform target) {
        }

        void performSecondary(SharePlatform target) {
        }

        void performTertiary(SharePlatform target) {
        }
    }
}
