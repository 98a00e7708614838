// Stands in for the umeng ads SDK's ad config; only the image address is read.
package com.umeng.xp.core;

public class AdConfig {
    public String imageUrl;
}
