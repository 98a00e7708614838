// Stands in for the umeng socialize SDK's share message. a and c_3 are text and imageData under the
// obfuscated names that the app fills; controller.a.c copies them over before the share is sent.
package com.umeng.socialize.bean;

public class UMShareMsg {
    public String a;
    public byte[] c_3;
    public String text;
    public byte[] imageData;
    public String wid;
    public Object location;
    public Object extra;
}
