// Stands in for the umeng common SDK's load result status.
package com.umeng.common.net;

public class LoadResult {
    public enum Status {
        SUCCESS
    }
}
