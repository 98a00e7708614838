/*
 * Holds the push message permission name, built from this package.
 */
package com.cn7782.jdwxdq.android;

public final class PushConstants
{

    public static final class Permissions
    {
    	 public static final String JPUSH_MESSAGE = "com.cn7782.jdwxdq.android.permission.JPUSH_MESSAGE";
    }

}
