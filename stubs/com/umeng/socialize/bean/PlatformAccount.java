// Stands in for the umeng socialize SDK's account row for one platform: its name, whether it is
// authorised, and the user's account on it.
package com.umeng.socialize.bean;

public class PlatformAccount {
    public boolean authorized;
    public boolean isLoginPlatform;
    public String platformName;
    public String userName;
    public SocialAccount snsAccount;
    protected String uid;

    public String getUid() {
        return uid;
    }

    public String getPlatformName() {
        return platformName;
    }
}
