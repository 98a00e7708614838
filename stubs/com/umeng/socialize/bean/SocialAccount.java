// Stands in for the umeng socialize SDK's user account on a platform (a PlatformAccount).
package com.umeng.socialize.bean;

public class SocialAccount extends PlatformAccount {
    public boolean enabled;

    public String getPlatform() {
        return platformName;
    }

    public String getUserName() {
        return userName;
    }
}
