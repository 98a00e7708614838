/*
 * Builds and drives the sidebar menu. setUp wires the slide button, fills menuItems with five
 * fixed rows, binds them to the list view with a click listener, and registers a selection
 * listener on the container. addAppRecommends later appends recommended apps after those rows and
 * refreshes the adapter. The click listeners read context, container and menuItems straight from
 * this object, so list order decides what each position does. As the container's state listener,
 * it logs open and close events and closes the menu when a close is requested.
 */
package com.cn7782.jdwxdq.android.view.slidemenu;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.SlideMenuAdapter;
import com.cn7782.jdwxdq.android.model.MenuInfo;
import com.cn7782.jdwxdq.android.util.DeviceInfo;
import com.cn7782.jdwxdq.android.model.RecommendedApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边栏内的菜单。
 */
public class SlideMenuController implements SlideMenuAnimationContainer.StateListener {
	public final static String TAG = "SlideMenu";
	private static final String COLLECTION_TAG = "COLLECTION";
	private static final String FEEDBACK_LIST_TAG = "MYISUBMITLIST_TAG";
	private static final String SHARE_TAG = "MYINFO_TAG";
	private static final String ABOUT_TAG = "ABOUT";
	/**
	 * Must be an Activity, because setUp casts it to find the slide button.
	 */
	Context context;
	SlideMenuAnimationContainer container;
	private SlideMenuAdapter adapter;

	private ListView listView;

	/**
	 * MenuItemClickListener indexes this by list position, so the first five entries must stay in
	 * the order its switch expects.
	 */
	List<MenuInfo> menuItems;

	public SlideMenuController(Context context, SlideMenuAnimationContainer drawer, ListView listView) {
		this.context = context;
		this.container = drawer;
		this.listView = listView;
	}

	/**
	 * 初始化侧边栏菜单。必须在context && container 初始化后调用
	 */
	public void setUp() {
		Activity activity = (Activity) context;
		Button menu_button = (Button) activity.findViewById(R.id.btn_slide);
		// 点击显示侧边栏按钮后隐藏键盘，显示侧边栏
		menu_button.setOnClickListener(new MenuButtonClickListener(this, activity));

		initMenuItems();
		container.setMenuItemSelectedAction(new MenuItemSelectedListener(this));
	}

	private void initMenuItems() {
		// Each call makes a fresh list, so calling setUp again drops any recommended apps already
		// added.
		menuItems = new ArrayList<MenuInfo>();
		menuItems.add(new MenuInfo(COLLECTION_TAG, R.drawable.icon_feedback, "收藏夹", "", true));
		menuItems.add(new MenuInfo(FEEDBACK_LIST_TAG, R.drawable.icon_feedback, "意见反馈", "", true));
		menuItems.add(new MenuInfo(SHARE_TAG, R.drawable.icon_share, "应用分享", "", true));
		menuItems.add(new MenuInfo(ABOUT_TAG, R.drawable.icon_about, "关于我们", "", true));
		// The version row reuses ABOUT_TAG. Its text is "V" plus the version name, so version 1.0
		// shows as V1.0.
		menuItems.add(new MenuInfo(ABOUT_TAG, R.drawable.icon_version, "当前版本","V"+DeviceInfo.getVersionName(context),false));

		adapter = new SlideMenuAdapter(context, menuItems, listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MenuItemClickListener(this));

	}

	/**
	 * Each app becomes a row after the five fixed entries, so its list position is 5 or
	 * greater. This throws NullPointerException if called before setUp, because menuItems and
	 * adapter are still null.
	 */
	public void addAppRecommends(List<RecommendedApp> appRecommds) {
		Log.d("coder", "------appRecommds---" + appRecommds.size());
		Log.d("coder", "------slideMenuItems---" + menuItems.size());
		Log.d("调用", "------slideMenuItems---" + menuItems.size());
		for (RecommendedApp app : appRecommds) {
			menuItems.add(new MenuInfo(true, app.getName(), app.getPhone(),app.getEmail(),app.getAddress(), app.getNote()));
		}
		Log.d("coder", "------slideMenuItems---" + menuItems.size());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onOpened() {
		Log.d(TAG, "opened");
	}

	@Override
	public void onClosed() {
		Log.d(TAG, "closed");
	}

	@Override
	public boolean onCloseRequested() {
		Log.d(TAG, "going to close sidebar");
		container.closeMenu();
		return true;
	}

}
