/*
 * Backs an AutoCompleteTextView with brand names, filters them by the typed text, and turns a
 * tapped suggestion into an action. getView binds each name and attaches a BrandClickListener,
 * which calls selectBrand. selectBrand either moves the gallery to the matching entry in brands,
 * opens a screen for a brand found in brandMap, or opens the add-brand screen for an unknown name.
 * The filter copies names into originalNames on first use and then replaces names with each result
 * list, so every later filter works from that first copy.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.activity.AddBrandActivity;
import com.cn7782.jdwxdq.android.activity.OtherBrandActivity;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.view.GalleryFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrandSearchAdapter extends BaseAdapter implements Filterable {

	/**
	 * Guards the creation of originalNames and the copying out of it, because performFiltering
	 * runs on the Filter's worker thread.
	 */
	private final Object lock = new Object();

	/**
	 * Request codes given to startActivityForResult for OtherBrandActivity and AddBrandActivity.
	 */
	private static final int REQUEST_OTHER_BRAND = 1;

	private static final int REQUEST_ADD_BRAND = 2;

	private Activity activity;

	/**
	 * Rows currently shown; publishResults replaces this list, so getCount and getView read the
	 * latest filter result.
	 */
	private List<String> names;

	/**
	 * Indexed in the same order as the gallery, since selectBrand passes the matching index
	 * straight to gallery.setSelection.
	 */
	private List<Brand> brands;

	/**
	 * Looked up by trimmed name; a hit opens OtherBrandActivity with the mapped Brand.
	 */
	private Map<String, Brand> brandMap;

	private GalleryFlow gallery;

	private AutoCompleteTextView searchInput;

	/**
	 * Null until the first filtering pass, which fills it from names.
	 */
	private ArrayList<String> originalNames;

	private BrandFilter filter;

	static class BrandViewHolder {

		TextView nameView;

	}

	@Override
	public int getCount() {
		return names.size();
	}

	public BrandSearchAdapter(Activity activity, List<String> names,
			List<Brand> brands, GalleryFlow gallery, Map<String, Brand> brandMap, AutoCompleteTextView searchInput) {
		super();
		this.activity = activity;
		this.names = names;
		this.brands = brands;
		this.gallery = gallery;
		this.brandMap = brandMap;
		this.searchInput = searchInput;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		BrandViewHolder holder;
		if (view == null) {// view是缓存的用法，减少inflate
			view = LayoutInflater.from(activity).inflate(
					R.layout.auto_complete_text_item, null);
			holder = new BrandViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.tv_brandName);
			view.setTag(holder);
		} else {
			holder = (BrandViewHolder) view.getTag();
		}

		// The listener is replaced on every bind because the holder is recycled; it reads the name
		// view's text at click time, so it follows whichever name is bound now.
		holder.nameView.setOnClickListener(new BrandClickListener(this, holder));

		holder.nameView.setText(names.get(position));

		return view;
	}

	/**
	 * Names are compared after trimming, so " Haier " matches a brand named "Haier"; the first
	 * match in list order wins.
	 */
	final void selectBrand(String brandName) {
		int i = 0;
		boolean found = false;
		for (; i < brands.size(); i++) {

			if (brandName.trim()
					.equals(brands.get(i).getName().trim())) {
				gallery.setSelection(i);
				found = true;
				break;
			}
		}
		// On a match, clears the search box and hides the soft keyboard using the focused view's
		// window token.
		if (found) {
			searchInput.setText("");// 清空搜索框里内容
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			Intent intent;
			// The map is keyed by the trimmed name, but the "bank_name" extra carries the name as
			// typed.
			if (!brandMap.containsKey(brandName.trim())) {

				intent = new Intent(activity, AddBrandActivity.class);
				intent.putExtra("bank_name", brandName);
				activity.startActivityForResult(intent, REQUEST_ADD_BRAND);
				
			} else {
				intent = new Intent(activity, OtherBrandActivity.class);
				intent.putExtra("data", brandMap.get(brandName.trim()));
				activity.startActivityForResult(intent, REQUEST_OTHER_BRAND);
				
			}
			// The search box is cleared on both not-found paths as well.
			searchInput.setText("");// 清空搜索框里内容

		}
		
	}
	
	
	@Override
	public Filter getFilter() {
		// Created once and reused, so all calls share one filter instance.
		if (filter == null) {
			filter = new BrandFilter();
		}
		return filter;
	}

	private class BrandFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {

			FilterResults results = new FilterResults();

			if (originalNames == null) {
				synchronized (lock) {
					originalNames = new ArrayList<String>(names);
				}
			}

			// A null or empty constraint skips matching and returns a copy of every original name.
			if (constraint != null && constraint.length() != 0) {
				// Only the constraint is lowercased. For "HA" the prefix is "ha": "Haier" passes
				// the lowercased startsWith test, and "Sharp" passes the case-sensitive contains
				// test.
				String prefixString = constraint.toString().toLowerCase();

				ArrayList<String> allNames = originalNames;
				final int count = allNames.size();

				final ArrayList<String> newNames = new ArrayList<String>(count);

				String value;
				for (int i = 0; i < count; i++) {
					value = allNames.get(i);
					if (value.startsWith(prefixString)
							|| value.toLowerCase().startsWith(prefixString)
							|| value.contains(prefixString)) {
						Log.i("coder", "value" + value);
						newNames.add(value);
					}
				}

				results.values = newNames;
				results.count = newNames.size();
			} else {
				// A copy is returned so that names, which publishResults assigns from
				// results.values, never aliases originalNames.
				synchronized (lock) {
					ArrayList<String> list = new ArrayList<String>(
							originalNames);
					results.values = list;
					results.count = list.size();
				}
			}

			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// Runs on the UI thread, where swapping the list that getView reads is done.
			names = (List<String>) results.values;

			for (String string : names) {
				Log.i("coder", "发布后的数据:" + string);
			}

			// A non-empty result refreshes the list, and zero matches invalidates it.
			if (results.count > 0) {
				notifyDataSetChanged();
			} else {
				notifyDataSetInvalidated();
			}
		}

	}

}
