// Stands in for the umeng socialize SDK's user info: the user's accounts and the one signed in with.
package com.umeng.socialize.bean;

import java.util.List;

public class UserInfo {
    public List<SocialAccount> accounts;
    public SharePlatform loginPlatform;
    public SocialAccount loginAccount;
}
