/*
 * Renders Review records as rows with a masked user header, log time, reply count and content. The
 * header is built the same way as in ReplyAdapter: the location text before "市", the device type,
 * the marker text and the last four characters of the uid. The constructor also fetches the
 * default SharedPreferences. setItems only replaces the list reference and does not call
 * notifyDataSetChanged.
 */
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
import com.cn7782.jdwxdq.android.model.Review;

import java.util.List;

/**
 * Renders review rows.
 */
public class ReviewDetailAdapter extends BaseAdapter {

	private List<Review> items;
	private LayoutInflater inflater;
	private SharedPreferences prefs;

	public ReviewDetailAdapter(List<Review> items, Context context) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public void setItems(List<Review> items) {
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
		// Shows at most the last four characters of the uid; shorter strings are used
		// whole, e.g. "20240105" gives "0105".
		String uidSuffix="";
		// A null uid throws here. Strings of length 4 or less are kept whole.
		if(items.get(position).getUid().length()<5){
			uidSuffix=items.get(position).getUid();
		}else{
			// Copies 4 characters starting at length minus 4, e.g. offset 4 for the 8-character
			// example above.
			uidSuffix=String.valueOf(items.get(position).getUid().toCharArray(), 
					items.get(position).getUid().length()-4, 4);
		}
		// The header is the part of the location before "市", then the device type, the mask text
		// and the suffix.
		holder.userInfo.setText(StringUtils.splitFirst(
				items.get(position).getLocation(),"市") 
				+ items.get(position).getDeviceType()+"用户***"+uidSuffix);
		holder.date.setText(items.get(position).getLogTime());
		// The reply count is passed to setText exactly as getReplyCount returns it.
		holder.count.setText(items.get(position).getReplyCount());
		holder.content.setText(items.get(position).getContent());
		return convertView;
	}

	class ReviewHolder {
		private TextView userInfo;
		private TextView date;
		private TextView count;
		private TextView content;
	}
}
