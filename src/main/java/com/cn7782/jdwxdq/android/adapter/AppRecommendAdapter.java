/*
 * Binds a list of RecommendedApp records to rows that show a name, the getAddress text and an icon
 * loaded asynchronously. getView tags each icon ImageView with its full image URL and asks
 * AsyncImageLoader for that URL. A drawable returned at once is shown directly; otherwise the
 * launcher icon is shown, and ImageLoadCallback later finds the view carrying that URL tag in
 * listView and sets the image. Because the lookup goes by tag, a recycled row that now shows a
 * different URL is not matched by a late image for its old one.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.AsyncImageLoader;
import com.cn7782.jdwxdq.android.model.RecommendedApp;
import com.cn7782.jdwxdq.android.net.UrlConstants;

import java.util.List;

/**
 * 推荐应用列表适配器 1、有图片 2、需要异步加载图片 3、模型为RecommendedApp
 * 
 */
public class AppRecommendAdapter extends BaseAdapter {
	private AsyncImageLoader imageLoader;
	private Context context;
	private List<RecommendedApp> items;
	/**
	 * Read by ImageLoadCallback to locate the icon view by its URL tag; it must be the list this
	 * adapter feeds.
	 */
	ListView listView;

	public AppRecommendAdapter(Context context, List<RecommendedApp> items,
			ListView listView) {
		this.context = context;
		this.items = items;
		this.listView = listView;
		imageLoader = new AsyncImageLoader();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.apprecommd_list_item, null);
			holder = new ViewHolder();
			convertView.setTag(holder);
			holder.icon = (ImageView) convertView.findViewById(R.id.img_appicon);
			holder.name = (TextView) convertView.findViewById(R.id.tv_appname);
			holder.description = (TextView) convertView
					.findViewById(R.id.tv_appdesc);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.name.setText(items.get(position).getName());
		holder.description.setText(items.get(position).getAddress());
		// The icon path comes from the item's getEmail value appended to the static base URL.
		String imageUrl = UrlConstants.staticUrl+items.get(position).getEmail();
		Log.v("coderff","imageUrl:"+imageUrl);
		// The tag is set before load so that the callback's findViewWithTag can match this view
		// for this URL.
		holder.icon.setTag(imageUrl);
		Drawable cachedImage = imageLoader.load(context,imageUrl,new ImageLoadCallback(this));
		if (cachedImage == null) {
			// A null result means the image is not ready yet; the launcher icon covers the gap and
			// also replaces any image left on a recycled row.
			holder.icon.setImageResource(R.drawable.ic_launcher);
		} else {
			holder.icon.setImageDrawable(cachedImage);
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView icon;
		TextView name;
		TextView description;
	}


}
