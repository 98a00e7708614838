/*
 * Mutable process-wide static counters and flags; matrixType starts at 1.
 */
package com.cn7782.jdwxdq.android.config;

public class StateFlags {

	public static int statusCode;

	public static int pendingCount;

	public static int matrixType = 1;

}
