// Stands in for the umeng socialize SDK's obfuscated user profile (UserProfile, UserInfo).
package com.umeng.socialize.bean;

public class i extends UserProfile {
}
