// Stands in for the umeng common SDK's request result status.
package com.umeng.socom.net;

public class NetResult {
    public enum Status {
        SUCCESS, FAIL
    }
}
