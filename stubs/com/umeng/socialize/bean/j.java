// Stands in for the umeng socialize SDK's obfuscated platform friend (SnsFriend, FriendInfo, Friend).
package com.umeng.socialize.bean;

public class j extends SnsFriend {
}
