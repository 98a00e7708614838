// Stands in for the umeng socialize SDK's friend info; the same thing as Friend under another name.
package com.umeng.socialize.bean;

public class FriendInfo extends Friend {
}
