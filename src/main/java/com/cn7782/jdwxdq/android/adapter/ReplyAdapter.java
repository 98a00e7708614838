/*
 * Renders Reply records as rows with a masked user header, log time and content. The header joins
 * the location text before "市", the device type, the fixed marker text and the last four
 * characters of the uid. setItems only swaps the list reference and does not call
 * notifyDataSetChanged.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.StringUtils;
import com.cn7782.jdwxdq.android.model.Reply;

import java.util.List;

public class ReplyAdapter extends BaseAdapter {

	private List<Reply> items;
	private LayoutInflater inflater;

	public ReplyAdapter(List<Reply> items, Context context) {
		this.items = items;
		inflater = LayoutInflater.from(context);
	}


	public void setItems(List<Reply> items) {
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
		ReplyHolder holder;

		if (convertView == null) {
			holder = new ReplyHolder();

			convertView = inflater.inflate(R.layout.reply_list_item, null);
			holder.userInfo = (TextView) convertView
					.findViewById(R.id.tv_user_info);
			holder.date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.content = (TextView) convertView
					.findViewById(R.id.tv_content);

			convertView.setTag(holder);
		} else {
			holder = (ReplyHolder) convertView.getTag();
		}
		// Keeps only the last four characters of the uid; values shorter than five are shown
		// whole, e.g. "1380013" gives "0013".
		String uidSuffix="";
		// A null uid throws here. Lengths 0 to 4 fall into this branch and are used unchanged.
		if(items.get(position).getUid().length()<5){
			uidSuffix=items.get(position).getUid();
		}else{
			// The offset is length minus 4 with a count of 4, e.g. length 7 gives offset 3.
			uidSuffix=String.valueOf(items.get(position).getUid().toCharArray(), 
					items.get(position).getUid().length()-4, 4);
		}
		// The row header is the first part of the location split on "市", then the device type,
		// a masked marker and the four-character suffix.
		holder.userInfo.setText(StringUtils.splitFirst(
				items.get(position).getLocation(), "市")
				+ items.get(position).getDeviceType()+"用户***"+uidSuffix);
		// Log time and content are shown as stored, with no formatting.
		holder.date.setText(items.get(position).getLogTime());
		holder.content.setText(items.get(position).getContent());

		return convertView;
	}

	class ReplyHolder {
		private TextView userInfo;
		private TextView date;
		private TextView content;
	}

}
