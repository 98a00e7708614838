// Stands in for the umeng socialize SDK's user profile; the same thing as UserInfo under another name.
package com.umeng.socialize.bean;

public class UserProfile extends UserInfo {
}
