// Stands in for the umeng socialize SDK's share platform enum. toString() is the platform's key on
// the wire.
package com.umeng.socialize.bean;

public enum SharePlatform {
    QZONE, SINA, TENCENT, RENREN, DOUBAN;

    public String getName() {
        return toString();
    }

    public static SharePlatform fromName(String name) {
        for (SharePlatform platform : values()) {
            if (platform.toString().equalsIgnoreCase(name)) {
                return platform;
            }
        }
        return null;
    }
}
