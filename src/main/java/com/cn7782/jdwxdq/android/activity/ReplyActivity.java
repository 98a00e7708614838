/*
 * Shows one review, passed in through intent extras, together with its replies, and posts new
 * replies. onCreate reads device and intent values into the static fields, wires up the views and
 * starts loadReplies. The send button stores the trimmed text in content and calls
 * RepairApi.submitReply. Both requests answer through onResponse, which stores the JSON in
 * response and starts a ReplyResultRunnable thread tagged "commit" or "list". parseReplies turns
 * the "list" array in response into the adapter's rows.
 */
package com.cn7782.jdwxdq.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.ReplyAdapter;
import com.cn7782.jdwxdq.android.http.JsonCallback;
import com.cn7782.jdwxdq.android.model.Reply;
import com.cn7782.jdwxdq.android.net.UrlConstants;
import com.cn7782.jdwxdq.android.util.RepairApi;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：ReplyActivity <br>
 * 类描述：一条评论及其回复，发表回复 <br>
 */
public class ReplyActivity extends Activity implements View.OnClickListener, JsonCallback {
	/**
	 * These static fields are filled before each RepairApi call, and those calls receive only this
	 * activity.
	 */
	public static String shopId;
	public static String udid;
	public static String address;
	public static String osVersion;
	public static String content;
	public static String replyId;
	public static String reviewId;
	/**
	 * The last JSON received by onResponse; parseReplies reads its "list" array.
	 */
	JSONObject response;
	ListView replyList;
	EditText replyInput;
	View loadingBar;
	int replyCount;
	private TextView countView;
	private ReplyAdapter replyAdapter;
	private List<Reply> replies = new ArrayList<Reply>();
	@SuppressLint("HandlerLeak")
	Handler handler = new ReplyHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reply);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		udid = prefs.getString("udid", "");
		address = prefs.getString("my_addr", "未知位置");
		// Falls back to "4.0" when the platform gives no release string.
		osVersion = Build.VERSION.RELEASE == null ? "4.0" : Build.VERSION.RELEASE;
		reviewId = getIntent().getStringExtra("id");
		// A reply's target starts as the review itself.
		replyId = reviewId;
		shopId = getIntent().getStringExtra("shopId");
		try {
			// A missing or non-numeric "replyCount" extra, such as null or "abc", throws and
			// leaves the count at 0.
			replyCount = Integer.parseInt(getIntent().getStringExtra("replyCount"));
		} catch (Exception e) {
			replyCount = 0;
		}
		((TextView) findViewById(R.id.tv_user_info)).setText(getIntent().getStringExtra("userInfo"));
		((TextView) findViewById(R.id.tv_date)).setText(getIntent().getStringExtra("date"));
		((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
		countView = (TextView) findViewById(R.id.tv_count);
		countView.setText(String.valueOf(replyCount));
		replyList = (ListView) findViewById(R.id.lv_list);
		replyList.setOnTouchListener(new ReplyTouchListener(this));
		replyInput = (EditText) findViewById(R.id.et_review);
		loadingBar = findViewById(R.id.rl_bar);
		loadingBar.setOnKeyListener(new ReplyKeyListener(this));
		findViewById(R.id.ib_back).setOnClickListener(this);
		findViewById(R.id.btn_review).setOnClickListener(this);
		loadReplies();
	}

	/** 加载评论的回复 */
	public void loadReplies() {
		loadingBar.setVisibility(View.VISIBLE);
		RepairApi.viewComment(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			break;
		case R.id.btn_review:
			// The text is trimmed, so input made only of spaces counts as empty and nothing is
			// sent.
			content = replyInput.getText().toString().trim();
			if (content.length() == 0) {
				Toast.makeText(this, "请输入回复内容", Toast.LENGTH_SHORT).show();
				return;
			}
			loadingBar.setVisibility(View.VISIBLE);
			RepairApi.submitReply(this);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResponse(String tag, JSONObject jsonObject, int resultStatus) {
		response = jsonObject;
		// Status 1 is treated as a timeout: the loading bar is hidden and no runnable starts,
		// although response already holds the new object.
		if (resultStatus == 1) {
			loadingBar.setVisibility(View.GONE);
			Toast.makeText(this, "网络超时了", Toast.LENGTH_SHORT).show();
			return;
		}
		// Any tag other than the submit URL, including the list request's tag, is handled as a
		// list result.
		String type = tag.equals(UrlConstants.submitReplyUrl) ? "commit" : "list";
		new Thread(new ReplyResultRunnable(this, type)).start();
	}

	public void showNetworkError() {
		loadingBar.setVisibility(View.GONE);
		Toast.makeText(this, "网络不给力，请稍后再试", Toast.LENGTH_SHORT).show();
	}

	/** 解析回复列表，字段与评论列表的对应方式相同 */
	public void parseReplies() {
		// Clearing first means a response with no "list" array shows an empty list rather than the
		// old rows.
		replies.clear();
		JSONArray jsonArray = response.optJSONArray("list");
		for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
			JSONObject item = jsonArray.optJSONObject(i);
			Reply reply = new Reply();
			reply.setUid(item.optString("uid"));
			reply.setLocation(item.optString("location"));
			reply.setDeviceType(item.optString("MType"));
			reply.setLogTime(item.optString("logTime"));
			reply.setContent(item.optString("content"));
			replies.add(reply);
		}
		// Shows replyCount as it stands; the parsed rows do not change it here.
		countView.setText(String.valueOf(replyCount));
		// The adapter is built once. Later loads hand it the same list again and refresh it.
		if (replyAdapter == null) {
			replyAdapter = new ReplyAdapter(replies, this);
			replyList.setAdapter(replyAdapter);
		} else {
			replyAdapter.setItems(replies);
			replyAdapter.notifyDataSetChanged();
		}
		loadingBar.setVisibility(View.GONE);
	}
}
