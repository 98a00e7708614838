/*
 * Lists a brand's phone numbers, each with a call and a location button, followed by one row for
 * the brand's official site. getView wires each row to small listeners that call back into dial,
 * search or openOfficialSite. dial starts an ACTION_CALL and appends a CallRecord to the call
 * history. search checks location services, a known fix and the network before starting
 * PoiListActivity for a result. openOfficialSite checks the network before opening the site page.
 * The row count is fixed in the constructor, so a later change to phones does not alter getCount.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.MKSearch;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.activity.BrandOfficaWebActivity;
import com.cn7782.jdwxdq.android.activity.PoiListActivity;
import com.cn7782.jdwxdq.android.util.HistoryCallStore;
import com.cn7782.jdwxdq.android.util.LocationUtil;
import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.model.LocationFix;
import com.cn7782.jdwxdq.android.model.Outlet;
import com.cn7782.jdwxdq.android.model.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

/**
 * List of a brand's numbers plus a final official-site row; busy is set by any action that leaves
 * this screen.
 */
public class PhoneAdapter extends BaseAdapter {
	private static final String TAG = "phonenumadapter";
	/**
	 * Set by LocationClickListener before search and forwarded as the "searchType" extra.
	 */
	int searchType;
	private String title;
	private LocationFix currentLocation;
	private BaseApplication app;
	Context context;
	/**
	 * Private and only ever set to true here, so once set it stays true for this adapter's
	 * lifetime.
	 */
	private boolean busy;
	private List<Outlet> officeItems;
	private List<Outlet> phoneItems;
	private int phoneCount;
	private int lastType;
	List<PhoneNumber> phones;
	private String phoneName = "";
	int callMode;
	MKSearch search = null;
	private int itemCount;
	private Brand brand;
	private String brandName;
	private String searchKey;

	/** 请求地图界面 **/
	private static final int REQUEST_POI_LIST = 3;

	public PhoneAdapter(Context context, List<PhoneNumber> phones, Brand brand) {
		this.context = context;
		this.phones = phones;
		this.brand = brand;
		// One extra row for the site, so 3 numbers give 4 rows: positions 0 to 2 are numbers and 3
		// is the site row.
		itemCount = phones.size() + 1;
		app = BaseApplication.getInstance();
		phoneItems = new ArrayList<Outlet>();
		officeItems = new ArrayList<Outlet>();
		brandName = brand.getShortName();
		searchKey = brand.getSearchKey();
		phoneCount = phones.size();
		for (PhoneNumber c : phones) {
			Log.e(TAG, brandName.toString());
		}
	}

	public static class PhoneViewHolder {
		public RelativeLayout itemLayout;
		public TextView phoneView;
		public ImageButton locationButton;
		public ImageButton callButton;
	}

	/**
	 * Reports whether dial, openOfficialSite or search has run, even if that call stopped at a
	 * toast.
	 */
	public boolean isBusy() {
		return busy;
	}

	@Override
	public int getCount() {
		return itemCount;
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
	public View getView(int position, View view, final ViewGroup parent) {
		PhoneViewHolder holder;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.phonenum_item, null);
			holder = new PhoneViewHolder();
			holder.itemLayout = (RelativeLayout) view.findViewById(R.id.ly_item);
			holder.phoneView = (TextView) view.findViewById(R.id.tv_phonenum);
			holder.locationButton = (ImageButton) view.findViewById(R.id.btn_location);
			holder.callButton = (ImageButton) view.findViewById(R.id.btn_call);
			view.setTag(holder);
		} else {
			holder = (PhoneViewHolder) view.getTag();
		}

		// The last row has no PhoneNumber; it reuses the location button as the website button and
		// hides the call button.
		if (position == itemCount - 1) {
			// Both branches reset background, visibility and listeners because a recycled view may
			// have been the other kind of row.
			holder.locationButton.setBackgroundResource(R.drawable.icon_ie);
			holder.callButton.setVisibility(View.INVISIBLE);
			holder.phoneView.setText(brand.getShortName() + "官方网站");
			holder.itemLayout.setOnClickListener(new OfficialSiteClickListener(this));
			holder.locationButton.setOnClickListener(new OfficialSiteButtonListener(this));

		} else {
			holder.locationButton.setBackgroundResource(R.drawable.icon_location);
			holder.callButton.setVisibility(View.VISIBLE);
			PhoneNumber phoneNumber = phones.get(position);
			// phoneName is shared adapter state overwritten by every bound row, so it only holds
			// the last rendered row's number.
			phoneName = phoneNumber.getNumber();
			holder.phoneView.setText(phoneNumber.getLabel() + " " + phoneName);
			Log.d(TAG, "position:" + position + "phoneNumberName:" + phoneName);
			// Clears the row click so a recycled former site row no longer opens the site when
			// tapped.
			holder.itemLayout.setOnClickListener(null);
			holder.locationButton.setOnClickListener(new LocationClickListener(this));
			// The listener keeps only the position and reads the number from phones when clicked.
			holder.callButton.setOnClickListener(new PhoneCallClickListener(this, position));
		}
		return view;
	}

	/**
	 * ACTION_CALL places the call directly and needs the CALL_PHONE permission. The record, with
	 * the brand's full name, is appended after the call intent is started.
	 */
	void dial(String phone) {
		busy = true;
		Uri uri = Uri.parse("tel:" + phone);
		Intent intent = new Intent(Intent.ACTION_CALL, uri);
		context.startActivity(intent);
		// 保存到呼叫记录
		CallRecord record = new CallRecord();
		record.setBrandName(brand.getName());
		record.setPhoneNumber(phone);
		HistoryCallStore.appendHistory(record);

	}

	final void openOfficialSite() {
		busy = true;
		// busy is set before the network check, so a failed attempt still marks the adapter busy.
		if (!NetworkUtil.isNetworkAvailable(context)) {
			ToastUtils.showToast(context, R.string.not_connected_network);
		} else {
			Intent intent = new Intent(context, BrandOfficaWebActivity.class);
			intent.putExtra("data", brand);
			context.startActivity(intent);
		}
	}

	void search(final int requestType) {
		busy = true;
		// Checks run in order: location service on, a cached fix present, network up. Only when
		// all three pass is the map list opened.
		currentLocation = app.getLocation();
		// 首先检查gps是否打开
		if (!LocationUtil.isLocationEnabled(context)) {
			ToastUtils.showToast(context, R.string.gps_not_opened);
		} else {
			Log.d("coder", "----search---");
			// With no fix yet, the app is asked for a new location and the user has to tap again.
			if (currentLocation == null) {
				ToastUtils.showToast(context, R.string.has_not_getlocation_tip);
				// 重新获取定位信息
				app.requestLocationUpdate();
			} else if (!NetworkUtil.isNetworkAvailable(context)) {
				ToastUtils.showToast(context, R.string.not_connected_network);
			} else {
				// Opened with REQUEST_POI_LIST for a result, which requires context to be an
				// Activity for the cast below.
				Intent intent = new Intent(context, PoiListActivity.class);
				intent.putExtra("data", brand);
				intent.putExtra("name", brandName);
				intent.putExtra("searchType", requestType);
				((Activity) context).startActivityForResult(intent, REQUEST_POI_LIST);
			}
		}
	}

}
