// Stands in for the umeng socialize SDK's obfuscated share platform enum; SharePlatform is the same
// thing under its clear name, with the same constants.
package com.umeng.socialize.bean;

public enum c {
    QZONE, SINA, TENCENT, RENREN, DOUBAN
}
