/*
 * Shows a list of recommended apps. onCreate builds the screen and, when a network is available,
 * passes DialogLoader request id 1 with this activity as both DataSupplier and ResultCallback.
 * supply hands the id to requestAppList, which posts an empty JSON object to the app-info
 * endpoint. onResult checks the common return flag, parses the return_info array into appList with
 * Gson and installs a new adapter. Item clicks then read appList by position.
 */
package com.cn7782.jdwxdq.android.activity.apprecommond;

import android.os.Bundle;
import android.widget.ListView;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.AppRecommendAdapter;
import com.cn7782.jdwxdq.android.config.ApiPaths;
import com.cn7782.jdwxdq.android.http.HttpRequester;
import com.cn7782.jdwxdq.android.util.ApiUtil;
import com.cn7782.jdwxdq.android.util.LoadingDialogs;
import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.util.ToastUtils;
import com.cn7782.jdwxdq.android.loading.DataSupplier;
import com.cn7782.jdwxdq.android.loading.DialogLoader;
import com.cn7782.jdwxdq.android.loading.LoadRequest;
import com.cn7782.jdwxdq.android.loading.ResultCallback;
import com.cn7782.jdwxdq.android.model.RecommendedApp;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppRecommondListActivity extends BaseActivity implements ResultCallback<String>, DataSupplier{
	
	List<RecommendedApp> appList;
	/**
	 * 推荐的app列表
	 */
	private ListView listView;
	private AppRecommendAdapter adapter;
	
	/**
	 * Delegates to requestAppList, which requests the app list.
	 */
	@Override
	public Object supply(int id) {
		return requestAppList(id);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		inflateContent(R.layout.apprecommd_list);
		listView = (ListView) findViewById(R.id.lv_apps);
		setRootBackgroundResource(R.drawable.background2);
		// Starts empty, and onResult swaps in a whole new list; the item click listener reads the
		// field on each click, so it sees the swapped list.
		appList = new ArrayList<RecommendedApp>();
		setTitleText("应用推荐");
		this.hideRightButton();
		getLeftButton().setOnClickListener(new AppRecommondBackListener(this));		
		if(NetworkUtil.isNetworkAvailable(this)){
			
			DialogLoader.load(
					1,//id
					new LoadRequest<String >(this, 
							this, 
							LoadingDialogs.createLoadingDialog(this, R.string.loading))
			);
			
		}else{
			ToastUtils.showToast(this, R.string.not_connected_network);
		}
		
		listView.setOnItemClickListener(new AppRecommondItemClickListener(this));
	}
	
	@Override
	public void onResult(int id, String result) {
		try{
			// A null response or any return flag other than "true" leaves the list empty and shows
			// no message.
			if(result == null || !"true".equals(ApiUtil.getCommonReturn(result))){
				return;
			}
			
			
			Gson gson = new Gson();
			// The anonymous-style TypeToken subclass keeps the generic type List<RecommendedApp>, which
			// Gson needs to build RecommendedApp objects instead of untyped maps.
			Type type = new AppListTypeToken(this).getType();
			
			String listStr = ApiUtil.getJsonArrayString(result, "return_info");
			appList = gson.fromJson(listStr, type);
			
			// The adapter is built over the freshly parsed list, so list positions match appList
			// indexes used by the click listener.
			adapter = new AppRecommendAdapter(this, appList, listView);
			listView.setAdapter(adapter);
		}catch(Exception e){
			
		}
		
	}
	
	public String requestAppList(int id){
		// The id is not used, so every request sends the same empty JSON body.
		return HttpRequester.sendRequest(ApiPaths.queryAppsInfo, new JSONObject());
	}

}
