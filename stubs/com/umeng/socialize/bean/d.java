// Stands in for the umeng socialize SDK's obfuscated share target; ShareInfo is the same thing
// under its clear name.
package com.umeng.socialize.bean;

public class d extends ShareInfo {
    public d(SharePlatform platform, String usid) {
        super(platform, usid);
    }
}
