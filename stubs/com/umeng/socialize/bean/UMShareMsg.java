// Stands in for the umeng socialize SDK's share message.
package com.umeng.socialize.bean;

public class UMShareMsg {
    public String text;
    public byte[] imageData;
    public String wid;
    public Object location;
    public Object extra;
}
