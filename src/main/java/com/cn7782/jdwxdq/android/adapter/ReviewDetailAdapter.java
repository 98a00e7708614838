package com.cn7782.jdwxdq.android.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.StringUtils;
import com.cn7782.jdwxdq.android.model.Order;

import java.util.List;

/**
 * Renders review rows from Order objects; the field-to-view mapping follows the getters used
 * below, not the view names.
 */
public class ReviewDetailAdapter extends BaseAdapter {

	private List<Order> items;
	private LayoutInflater inflater;
	private SharedPreferences prefs;

	public ReviewDetailAdapter(List<Order> items, Context context) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * Replacing the list does not refresh the view; the caller must call notifyDataSetChanged.
	 */
	public void setItems(List<Order> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ReviewHolder holder;

		if (convertView == null) {
			holder = new ReviewHolder();

			convertView = inflater.inflate(R.layout.review_detail_item, null);
			holder.userInfo = (TextView) convertView
					.findViewById(R.id.tv_user_info);
			holder.date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.count = (TextView) convertView.findViewById(R.id.tv_count);
			holder.content = (TextView) convertView
					.findViewById(R.id.tv_content);

			convertView.setTag(holder);
		} else {
			holder = (ReviewHolder) convertView.getTag();
		}
		// Shows at most the last four characters of the create time; shorter strings are used
		// whole, e.g. "20240105" gives "0105".
		String str0="";
		if(items.get(position).getCreateTime().length()<5){
			str0=items.get(position).getCreateTime();
		}else{
			str0=String.valueOf(items.get(position).getCreateTime().toCharArray(), 
					items.get(position).getCreateTime().length()-4, 4);
		}
		// The header is the part of the amount before "市", then the id, the mask text and the
		// suffix.
		holder.userInfo.setText(StringUtils.splitFirst(
				items.get(position).getAmount(),"市") 
				+ items.get(position).getId()+"用户***"+str0);
		// The date view shows the customer, the count view the address and the content view the
		// status.
		holder.date.setText(items.get(position).getCustomer());
		holder.count.setText(items.get(position).getAddress());
		holder.content.setText(items.get(position).getStatus());
		return convertView;
	}

	class ReviewHolder {
		private TextView userInfo;
		private TextView date;
		private TextView count;
		private TextView content;
	}
}
