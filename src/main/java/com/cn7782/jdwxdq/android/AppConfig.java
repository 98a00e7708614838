/*
 * Holds a compile-time debug flag that BaseApplication passes to the push library.
 */
package com.cn7782.jdwxdq.android;

public final class AppConfig
{
    public static final boolean DEBUG = true;
}
