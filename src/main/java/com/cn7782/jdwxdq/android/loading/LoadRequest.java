/*
 * Carries one load through DialogLoader: the supplier that produces the data, the callback that
 * receives it, an optional dialog or view to show meanwhile, and the result itself.
 */
package com.cn7782.jdwxdq.android.loading;

import android.app.Dialog;
import android.view.View;

public class LoadRequest<T> {

	private ResultCallback<T> callback;

	private DataSupplier<T> supplier;

	private Dialog dialog;

	private View view;

	/**
	 * LoaderThread fills this just before it posts the message that ResultHandler reads it from.
	 */
	private T data;

	/**
	 * This form leaves supplier null, so setSupplier has to be called before load, because
	 * LoaderThread calls the supplier without a check.
	 */
	public LoadRequest() {

	}

	public LoadRequest(ResultCallback<T> callback, DataSupplier<T> supplier) {
		this.callback = callback;
		this.supplier = supplier;
	}
	
	public LoadRequest(ResultCallback<T> callback, DataSupplier<T> supplier,
			Dialog dialog) {
		this.callback = callback;
		this.supplier = supplier;
		this.dialog = dialog;
	}
	public LoadRequest(ResultCallback<T> callback, DataSupplier<T> supplier,
			View view) {
		this.callback = callback;
		this.supplier = supplier;
		this.view = view;
	}

	public ResultCallback<T> getCallback() {
		return callback;
	}

	public void setCallback(ResultCallback<T> callback) {
		this.callback = callback;
	}

	public DataSupplier<T> getSupplier() {
		return supplier;
	}

	public void setSupplier(DataSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void setDialog(Dialog dialog) {
		this.dialog = dialog;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
