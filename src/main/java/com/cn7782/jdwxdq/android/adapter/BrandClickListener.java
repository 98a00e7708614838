/*
 * Click handler for one autocomplete suggestion row: at click time it reads the text in the
 * holder's name view and passes it to the adapter's brand selection.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.view.View;

class BrandClickListener implements View.OnClickListener {
	private final BrandSearchAdapter.BrandViewHolder holder;
	final BrandSearchAdapter adapter;

	BrandClickListener(BrandSearchAdapter adapter, BrandSearchAdapter.BrandViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {

		adapter.selectBrand(holder.nameView.getText().toString());

	}
}
