/*
 * Shows saved collection entries from three parallel lists (titles, addresses, phones) indexed by
 * row position, with a scaled location icon, a call button and a clickable address. For each row
 * getView queries the Collection table by title for the stored latitude and longitude, builds an
 * Outlet from those and the list values, and gives it to a PoiClickListener that opens the detail
 * screen. PhoneClickListener calls back into dial, which starts the call and appends a CallRecord
 * to history. getCount uses titles only, so addresses and phones must be at least as long.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.activity.CollectionActivity;
import com.cn7782.jdwxdq.android.collection.CollectionDbHelper;
import com.cn7782.jdwxdq.android.util.HistoryCallStore;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.model.Outlet;

import java.util.List;

public class CollectionAdapter extends BaseAdapter {
	Context context;
	private CollectionDbHelper db;
	BaseApplication app;
	List<String> phones;
	private List<String> titles;
	private List<String> addresses;
	/**
	 * Reassigned on every getView call and closed before that call returns, so outside getView it
	 * refers to a closed cursor.
	 */
	public Cursor cursor;
	public double distance;
	private Bitmap locationIcon;
	private boolean callingPhone;


	public CollectionAdapter(CollectionActivity collectionActivity,
			List<String> titles, List<String> addresses, List<String> phones) {
		super();
		this.context = collectionActivity;
		this.titles = titles;
		this.addresses = addresses;
		this.phones = phones;
		this.app = (BaseApplication) collectionActivity.getApplication();
		db = new CollectionDbHelper(context);
		locationIcon = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.icon_location);
	}

	@Override
	public int getCount() {
		return titles.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// 查询数据库，获得经纬度

		cursor = db.query(
				"SELECT poi_loc_lat, poi_loc_lng FROM Collection WHERE title = '"
						+ String.valueOf(titles.get(position)).replace("'", "''") + "'", null);
		// Single quotes in the title are doubled for the SQL literal, e.g. a'b becomes 'a''b'.
		// Only the first matching row is read; on an empty result moveToPosition returns false and
		// getString then throws.
		cursor.moveToPosition(0);
		String lat = cursor.getString(0);
		String lng = cursor.getString(1);
		cursor.close();
		final Outlet outlet = new Outlet();
		outlet.setAddress(addresses.get(position));
		outlet.setPhone(phones.get(position));
		outlet.setName(titles.get(position));
		// Both coordinates are stored as integer strings; Integer.parseInt throws
		// NumberFormatException on a null, empty or decimal value.
		outlet.setLocation(new GeoPoint(Integer.parseInt(lat), Integer
				.parseInt(lng)));
		
		CollectionHolder holder;
		if (convertView == null) {			
			convertView = LayoutInflater.from(context).inflate(
					R.layout.collection_listview, null);
			holder = new CollectionHolder();
			convertView.setTag(holder);
			holder.title = (TextView) convertView.findViewById(R.id.collection_text);
			holder.subtitle = (TextView) convertView.findViewById(R.id.collection_text2);
			holder.locationButton = (ImageButton) convertView.findViewById(R.id.collection_location);
			holder.phoneButton = (ImageButton) convertView
					.findViewById(R.id.collection_phone);
		}
		else{
			holder = (CollectionHolder) convertView.getTag();
		}
		
		// Two leading spaces are prepended to the title for display.
		holder.title.setText("  "+titles.get(position));
		holder.subtitle.setText(addresses.get(position));
		// scaleBitmap makes a new half-size copy of the shared location icon each time a row is
		// bound.
		holder.locationButton.setImageBitmap(scaleBitmap(locationIcon));
		
		// 添加拨打电话事件
		if (phones.get(position) != null && phones.get(position).length() != 0) {
			// INVISIBLE, used below for rows with no phone, keeps the button's space so row
			// layouts line up. A new listener is attached on each bind so a recycled row dials its
			// current position, not the one it was created for.
			holder.phoneButton.setVisibility(View.VISIBLE);
			holder.phoneButton.setOnClickListener(new PhoneClickListener(
					CollectionAdapter.this, position));
		} else {
			holder.phoneButton.setVisibility(View.INVISIBLE);
		}

		// The listener captures this row's Outlet, so the detail screen receives this row's values
		// even after the view is recycled.
		holder.subtitle.setOnClickListener(new PoiClickListener(
				CollectionAdapter.this, outlet));
		return convertView;
	}

	class CollectionHolder {
		TextView title;
		TextView subtitle;
		ImageButton locationButton;
		ImageButton phoneButton;
	}

	/**
	 * Starting ACTION_CALL needs the CALL_PHONE permission; the number is then recorded in call
	 * history with no brand name.
	 */
	void dial(String phone) {
		callingPhone = true;
		// The number is placed in a tel: URI for ACTION_CALL.
		Uri uri = Uri.parse("tel:" + phone);
		Intent intent = new Intent(Intent.ACTION_CALL, uri);
		context.startActivity(intent);

		final CallRecord call = new CallRecord();
		call.setBrandName("");
		call.setPhoneNumber(phone);
		// The history entry is written after startActivity returns.
		HistoryCallStore.appendHistory(call);
	}

	private Bitmap scaleBitmap(Bitmap bitmap) {
		// 设置缩放比例
		Matrix matrix = new Matrix();
		// Halves both sides, e.g. a 64x64 icon becomes 32x32; the filter flag in createBitmap
		// smooths the result.
		matrix.postScale(0.5f, 0.5f);

		// 建立新的bitmap，其内容是对原bitmap的缩放后的图
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
				bitmap.getHeight(), matrix, true);
		return bitmap;
	}
}
