// Stands in for the umeng socialize SDK's config: the ids of the signed-in user.
package com.umeng.socialize.common;

public class SocializeConfig {
    public static String uid;
    public static String userId;

    public boolean isLoggedIn() {
        return uid != null;
    }
}
