// Stands in for the umeng socialize SDK's platform friend (Friend), with the cursor it was fetched at.
package com.umeng.socialize.bean;

public class SnsFriend extends FriendInfo {
    private String cursor;

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
