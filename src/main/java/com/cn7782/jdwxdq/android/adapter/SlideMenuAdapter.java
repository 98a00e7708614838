/*
 * Drives a side-menu list whose row type is chosen by position from one MenuInfo list. Positions 0
 * to 4 show a menu entry with an icon, text, optional status text and status icon. Positions above
 * 4 show a recommended app with a name, a description and an icon fetched by ImageFetcher from the
 * static base URL plus getImageUrl. Every row layout holds both the menu block and the
 * recommendation block, and getView toggles their visibility. Each branch must therefore set both
 * blocks and the title header, or a recycled row keeps the previous row's state.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.log.ImageFetcher;
import com.cn7782.jdwxdq.android.model.MenuInfo;
import com.cn7782.jdwxdq.android.net.UrlConstants;

import java.util.List;

/**
 * 侧滑菜单的列表适配器 --推荐应用 1、有图片 2、模型为MenuInfo
 * */
public class SlideMenuAdapter extends BaseAdapter {

	private static final String logTag = "slidemenuadapter";
	private Context context;
	private List<MenuInfo> menuItems;
	private ListView listView;
	private ImageFetcher imageFetcher;

	public SlideMenuAdapter(Context context, List<MenuInfo> menuItems,
			ListView listView) {
		Log.d(logTag, "SlideMenuAdapter  slideMenuItems.size" + menuItems.size());
		this.context = context;
		this.menuItems = menuItems;
		this.listView = listView;
		// One fetcher is created per adapter and shared by all rows.
		this.imageFetcher = new ImageFetcher(context);

	}

	@Override
	public int getCount() {
		Log.d(logTag, "slideMenuItems.size" + menuItems.size());
		return menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		return menuItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Unlike the other adapters here, the id is the row position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(logTag, "SlideMenuAdapter  getView");
		MenuHolder holder;

		if (convertView == null) {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.slidemenu_item, null);
			holder = new MenuHolder();
			convertView.setTag(holder);

			holder.menuLayout = (LinearLayout) convertView
					.findViewById(R.id.ly_menuItem);
			holder.menuIcon = (ImageView) convertView
					.findViewById(R.id.help_item_head_iv);
			holder.menuText = (TextView) convertView
					.findViewById(R.id.help_content_tv);

			holder.menuStatus = (TextView) convertView
					.findViewById(R.id.help_status_tv);

			holder.statusIcon = (ImageView) convertView
					.findViewById(R.id.help_item_iv);

			holder.recommendTitle = (TextView) convertView
					.findViewById(R.id.tv_apprecommdTitle);

			holder.recommendLayout = (LinearLayout) convertView
					.findViewById(R.id.ly_apprecommditm);

			holder.appIcon = (ImageView) convertView
					.findViewById(R.id.img_appicon);
			holder.appName = (TextView) convertView
					.findViewById(R.id.tv_appname);
			holder.appDesc = (TextView) convertView
					.findViewById(R.id.tv_appdesc);
		} else {
			holder = (MenuHolder) convertView.getTag();
		}

		// Row 0 is the only one that sets the header text to "菜单".
		if (position == 0) {
			// 侧滑菜单项
			holder.menuLayout.setVisibility(LinearLayout.VISIBLE);
			holder.recommendTitle.setVisibility(TextView.VISIBLE);
			holder.recommendLayout.setVisibility(LinearLayout.GONE);
			holder.recommendTitle.setText("菜单");

			holder.menuIcon.setImageResource(menuItems.get(position)
					.getIconRes());
			holder.menuText.setText(menuItems.get(position).getText());

			// getStatus must not be null. An empty string hides the status text with GONE; any
			// other value is shown.
			if (menuItems.get(position).getStatus().length() == 0) {
				holder.menuStatus.setVisibility(TextView.GONE);
			} else {
				holder.menuStatus.setVisibility(TextView.VISIBLE);
				holder.menuStatus.setText(menuItems.get(position).getStatus());
			}

			if (menuItems.get(position).isStatusVisible()) {
				holder.statusIcon.setVisibility(ImageView.VISIBLE);
			} else {
				holder.statusIcon.setVisibility(ImageView.GONE);
			}
		} else {
			// 显示推荐应用
			Log.d(logTag, "--------show  apprecommed---");
			// These are defaults for every position above 0. The 1 to 3 and 4 branches below
			// overwrite them, so only positions above 4 end with the menu block hidden and the
			// recommendation block shown.
			holder.menuLayout.setVisibility(LinearLayout.GONE);
			holder.recommendLayout.setVisibility(LinearLayout.VISIBLE);
			// Rows 1 to 3 are plain menu entries with the header hidden, so they appear as one
			// group under row 0's header.
			if (position > 0 && position < 4) {
				holder.menuLayout.setVisibility(LinearLayout.VISIBLE);
				holder.recommendTitle.setVisibility(TextView.GONE);
				holder.recommendLayout.setVisibility(LinearLayout.GONE);
				holder.menuIcon.setImageResource(menuItems.get(position)
						.getIconRes());
				holder.menuText.setText(menuItems.get(position).getText());

				if (menuItems.get(position).getStatus().length() == 0) {
					holder.menuStatus.setVisibility(TextView.GONE);
				} else {
					holder.menuStatus.setVisibility(TextView.VISIBLE);
					holder.menuStatus.setText(menuItems.get(position)
							.getStatus());
				}

				if (menuItems.get(position).isStatusVisible()) {
					holder.statusIcon.setVisibility(ImageView.VISIBLE);
				} else {
					holder.statusIcon.setVisibility(ImageView.GONE);
				}
			}
			// Row 4 is a menu entry that shows the header again. The else-if below applies only
			// above 4.
			if (position == 4) {
				// 侧滑菜单项
				holder.menuLayout.setVisibility(LinearLayout.VISIBLE);
				holder.recommendTitle.setVisibility(TextView.VISIBLE);
				holder.recommendLayout.setVisibility(LinearLayout.GONE);

				holder.menuIcon.setImageResource(menuItems.get(position)
						.getIconRes());
				holder.menuText.setText(menuItems.get(position).getText());

				if (menuItems.get(position).getStatus().length() == 0) {
					holder.menuStatus.setVisibility(TextView.GONE);
				} else {
					holder.menuStatus.setVisibility(TextView.VISIBLE);
					holder.menuStatus.setText(menuItems.get(position)
							.getStatus());
				}

				if (menuItems.get(position).isStatusVisible()) {
					holder.statusIcon.setVisibility(ImageView.VISIBLE);
				} else {
					holder.statusIcon.setVisibility(ImageView.GONE);
				}
			} else if (position > 4) {
				// Recommendation rows hide the header, which a recycled row 0 or 4 may have left
				// visible.
				holder.recommendTitle.setVisibility(TextView.GONE);
			}
			// These lines run for every position above 0, including 1 to 4, where the
			// recommendation block is hidden.
			holder.appName.setText(menuItems.get(position).getName());
			holder.appDesc.setText(menuItems.get(position).getDescription());
			// The full URL is the static base URL followed directly by the item's getImageUrl
			// value, e.g. base plus "a/b.png".
			String imageUrl = UrlConstants.staticUrl+menuItems.get(position).getImageUrl();
			Log.v("coder","imageUrl:"+imageUrl);
			imageFetcher.display(imageUrl, holder.appIcon,false);
			System.out.print("======="+imageUrl);
		}
		return convertView;
	}

	class MenuHolder {

		LinearLayout menuLayout;
		ImageView menuIcon;
		TextView menuText;
		TextView menuStatus;
		ImageView statusIcon;
		TextView recommendTitle;
		LinearLayout recommendLayout;
		ImageView appIcon;
		TextView appName;
		TextView appDesc;
	}

}
