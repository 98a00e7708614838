/*
 * Receives the supplier's result on the handler's thread, together with the request's what code.
 */
package com.cn7782.jdwxdq.android.loading;

public interface ResultCallback<T> {
	void onResult(int what, T data);
}
