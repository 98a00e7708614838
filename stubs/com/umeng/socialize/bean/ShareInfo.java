// Stands in for the umeng socialize SDK's share target: a platform and the account id (usid) on it.
package com.umeng.socialize.bean;

public class ShareInfo {
    public SharePlatform platform;
    public String usid;

    public ShareInfo(SharePlatform platform, String usid) {
        this.platform = platform;
        this.usid = usid;
    }
}
