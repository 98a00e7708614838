/*
 * Produces the data for a load on LoaderThread's background thread, keyed by the what code.
 */
package com.cn7782.jdwxdq.android.loading;

public interface DataSupplier<T> {
	T supply(int what);
}
