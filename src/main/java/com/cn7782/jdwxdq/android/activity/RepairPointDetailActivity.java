/*
 * Shows one repair shop's details from the launching intent, its good, middling and bad rating
 * counts with proportional bars, a paged review list, a review input, rating icons and a favourite
 * toggle. Server calls go through RepairApi with this activity as the JsonCallback. onResponse
 * routes each reply by request URL to loadShopData, which starts a ResultCheckRunnable thread
 * tagged with the kind of reply. Start-up fetches the evaluation, parseEvaluation resets pageNo to
 * 1 and asks for the first review page, and parseReviews appends that page to reviews before
 * refreshViews redraws counts, bars and list. Paging state, the chosen rating and the outgoing
 * review text live in static fields, so every instance of the activity shares them.
 */
package com.cn7782.jdwxdq.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.adapter.ReviewDetailAdapter;
import com.cn7782.jdwxdq.android.collection.CollectionDbHelper;
import com.cn7782.jdwxdq.android.http.JsonCallback;
import com.cn7782.jdwxdq.android.model.Review;
import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.util.RepairApi;
import com.cn7782.jdwxdq.android.util.ToastUtils;
import com.cn7782.jdwxdq.android.net.UrlConstants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the icons, buttons, input and retry text, and as the callback for
 * every RepairApi request it sends; the footer, list and loading bar use separate listener
 * classes.
 */
public class RepairPointDetailActivity extends Activity implements
		View.OnClickListener, JsonCallback {
	private ImageButton backButton;
	private ImageButton rightButton;
	private ImageButton collectionButton;
	private TextView nameView;
	private TextView addressView;
	private TextView goodCountView;
	private TextView midCountView;
	private TextView badCountView;
	private ImageView goodBar;
	private ImageView midBar;
	private ImageView badBar;
	EditText reviewInput;
	private Button submitButton;
	private InputMethodManager inputMethodManager;
	private ImageView goodIcon;
	private ImageView midIcon;
	private ImageView badIcon;
	private ReviewDetailAdapter reviewAdapter;
	private AlertDialog alertDialog;
	private View footerView;
	private Context context;
	/**
	 * Last reply handed to onResponse, whatever request it answers; parseReviews reads it later,
	 * so a newer reply replaces it.
	 */
	JSONObject responseJson;
	private View titleLayout;
	RelativeLayout loadingBar;
	private TextView noNetworkView;
	/**
	 * Reviews gathered across loaded pages; the adapter is built on this list and given it again
	 * on each refresh.
	 */
	List<Review> reviews = new ArrayList<Review>();
	ListView reviewList;
	/**
	 * Counts parsed from the evaluation reply; they keep their previous values when a field is
	 * empty or fails to parse.
	 */
	private int goodCount;
	private int midCount;
	private int badCount;
	/**
	 * The user's own earlier rating: 1 to 3 highlights an icon, and the default 0 leaves all icons
	 * plain.
	 */
	private int myEvaluate;
	private Display display;
	public Cursor cursor;
	String shopId;
	public CollectionDbHelper collectionDb;
	public int currentPage = 1;
	/**
	 * Tracks whether shopId has a row in the Collection table; checkCollected sets it and
	 * toggleCollection flips it.
	 */
	private boolean collected = false;
	private ViewGroup.LayoutParams goodBarParams;
	private ViewGroup.LayoutParams midBarParams;
	private ViewGroup.LayoutParams badBarParams;
	/**
	 * Sum of the three counts, recomputed in refreshViews and used as the denominator for bar
	 * widths.
	 */
	private int ratingTotal = 0;
	private String uid = "";
	/**
	 * Rating sent by submitReviewType, kept to 1, 2 or 3 by setReviewType; static like the paging
	 * fields below, so all instances share it.
	 */
	public static int reviewType = 1;
	/**
	 * Page last requested or parsed; onResponse reads it to tell a first page from a following
	 * one.
	 */
	public static int pageNo = 1;
	/**
	 * Total review count from the list reply, the basis for pageCount in loadNextPage.
	 */
	public static int totalCount = 0;
	public static int pageCount = 0;
	private LinearLayout praiseLayout;
	/**
	 * Set on the first pause and never cleared, so every later resume refetches while the first
	 * resume after onCreate does not.
	 */
	private boolean paused;
	private SharedPreferences prefs;
	/**
	 * Filled by submitReview just before submitComment is sent.
	 */
	public static String userAddress;
	public static String reviewContent;
	public static String osVersion;
	JsonCallback listener;
	@SuppressLint("HandlerLeak")
	Handler handler = new RepairPointDetailHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_detail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		collectionDb = new CollectionDbHelper(this);
		// uid must be read before initViews, which sends it with the first request.
		uid = prefs.getString("udid", "");
		Log.v("shopId", shopId + "");
		context = this;
		initViews();
	}

	/** 根据址获取经纬度 */
	public GeoPoint geocodeAddress(String addrStr) {
		// Returns null for a null address, for no match, or when the geocoder throws IOException;
		// only the first match is used.
		if (addrStr != null) {
			Geocoder geoCoder = new Geocoder(this);
			Address address;
			try {
				List<Address> addressList = geoCoder.getFromLocationName(
						addrStr, 1);
				if (addressList != null && !addressList.isEmpty()) {
					address = addressList.get(0);
					// GeoPoint takes integer microdegrees: a latitude of 31.5 becomes 31500000,
					// and the cast drops any fraction.
					double latitude = address.getLatitude() * 1E6;
					double longitude = address.getLongitude() * 1E6;
					return new GeoPoint((int) latitude, (int) longitude);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public void onResume() {
		// Skipped on the first resume because initViews already started the fetch; the list is
		// cleared so the refetched first page replaces the old entries instead of extending them.
		if (NetworkUtil.isNetworkAvailable(this) && paused) {
			reviews.clear();
			RepairApi.fetchShopEvaluation(this, shopId, uid);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		paused = true;
		super.onPause();
	}

	public void loadShopData(String type) {
		// shopId is read from the intent again on every call.
		shopId = getIntent().getStringExtra("id");
		noNetworkView.setVisibility(View.GONE);
		loadingBar.setVisibility(View.VISIBLE);
		if (NetworkUtil.isNetworkAvailable(this)) {
			// type names the reply kind set in onResponse (count, list, next, commit or
			// commitCount); the work for that kind runs in ResultCheckRunnable on a new thread.
			Thread parseThread = new Thread(new ResultCheckRunnable(this, type));
			parseThread.start();
		} else {
			showNetworkError();
		}
	}

	public static String toUtf8(String str) {
		/* 将获得的内容转换成byte字节流 */
		String result = null;
		// Encodes with the platform default charset and decodes the bytes as UTF-8; the result
		// stays null only if UTF-8 is reported unsupported, and a null str throws.
		byte[] inputBytes = str.getBytes();
		try {
			/* 将得到的byte数组，放入String中转换成utf-8格式字符功 */
			result = new String(inputBytes, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean removeEmptyFooter(ListView listView, View footerView,
			int itemsLength, boolean isLastRow) {
		// Both conditions must hold before the footer is dropped; the return value is always
		// false.
		if (itemsLength == 0 && isLastRow) {
			listView.removeFooterView(footerView);
		}
		return false;
	}

	/** 解析json数据 */
	public void parseReviews() {
		List<Review> pageReviews = new ArrayList<Review>();
		// With no reply, the current list is kept and drawn again.
		if (responseJson == null) {
			Toast.makeText(this, "没有数据了!", Toast.LENGTH_SHORT).show();
			removeEmptyFooter(reviewList, footerView, pageReviews.size(), false);
			refreshViews();
			return;
		}
		if (pageReviews.size() > 0) {
			pageReviews.clear();
		}
		try {
			try {
				// Both fields arrive as strings, so "2" and "25" give pageNo 2 and totalCount 25;
				// any failure here sets pageNo to 1, and a bad pageNo also leaves totalCount at
				// its old value.
				pageNo = Integer.parseInt(responseJson.optString("pageNo"));
				totalCount = Integer.valueOf(responseJson.optString("totalCount"));
			} catch (Exception e) {
				pageNo = 1;
				e.printStackTrace();
			}
			// A missing or malformed list throws JSONException, which is caught below; items
			// parsed before the failure are still kept.
			JSONArray jsonArray = responseJson.getJSONArray("list");  
			for (int i = 0; i < jsonArray.length(); i++) {  
				JSONObject item = jsonArray.getJSONObject(i);  
				Review review = new Review();
				// optString gives an empty string for a missing key, so absent fields become empty
				// text rather than null.
				review.setDeviceType(item.optString("MType"));
				review.setContent(item.optString("content"));
				review.setId(item.optString("id"));
				review.setLocation(item.optString("location"));
				review.setLogTime(item.optString("logTime"));
				review.setRepairShopId(item.optString("repairShopId"));
				review.setReplyCount(item.optString("replyCount"));
				review.setReplyId(item.optString("replyId"));
				review.setUid(item.optString("uid"));
				pageReviews.add(review);
			} 
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Only a non-empty page is appended to reviews. Earlier pages stay in place until page 1
		// comes again, when the handler clears the list.
		if (pageReviews == null || pageReviews.size() == 0) {
			removeEmptyFooter(reviewList, footerView, pageReviews.size(), false);
		} else {
			removeEmptyFooter(reviewList, footerView, pageReviews.size(), true);
			reviews.addAll(pageReviews);
		}
		refreshViews();
	}
	
	public void refreshViews() {
		// Recomputed here because parseEvaluation may have changed the counts since the last draw.
		ratingTotal = goodCount + midCount + badCount;
		goodCountView.setText(String.valueOf(goodCount));
		midCountView.setText(String.valueOf(midCount));
		badCountView.setText(String.valueOf(badCount));
		updateRateIcons(myEvaluate);
		// A bar with a zero count is hidden rather than drawn at zero width.
		if (goodCount == 0) {
			goodBar.setVisibility(View.GONE);
		} else {
			goodBar.setVisibility(View.VISIBLE);
		}
		if (midCount == 0) {
			midBar.setVisibility(View.GONE);
		} else {
			midBar.setVisibility(View.VISIBLE);
		}
		if (badCount == 0) {
			badBar.setVisibility(View.GONE);
		} else {
			badBar.setVisibility(View.VISIBLE);
		}
		loadingBar.setVisibility(View.GONE);
		// The title buttons, disabled in initViews, become usable once any data or error has been
		// shown.
		rightButton.setClickable(true);
		backButton.setClickable(true);
		// An empty list while online shows noNetworkView as the empty and retry view; while
		// offline the full error state is shown.
		if (reviews == null || reviews.size() == 0) {
			if (NetworkUtil.isNetworkAvailable(this)) {
				reviewList.setVisibility(View.GONE);
				noNetworkView.setVisibility(View.VISIBLE);
			} else {
				showNetworkError();
			}
		} else {
			reviewList.setVisibility(View.VISIBLE);
			noNetworkView.setVisibility(View.GONE);
			if (reviewAdapter == null) {
				// The list's state is saved before setAdapter and restored after it, so the first
				// attachment keeps the scroll position.
				Parcelable state = reviewList.onSaveInstanceState();
				reviewAdapter = new ReviewDetailAdapter(reviews, this);
				reviewList.setAdapter(reviewAdapter);
				reviewList.onRestoreInstanceState(state);
			} else {
				// Later refreshes reuse the same adapter and only notify it of the change.
				reviewAdapter.setItems(reviews);
				reviewAdapter.notifyDataSetChanged();
			}
		}
		// With all counts zero every bar is hidden and each width would be 0, so the animation is
		// skipped.
		if (ratingTotal != 0) {
			animateRatingBars();
		}
		// ListRefreshTask runs on its own thread after every redraw.
		new Thread(new ListRefreshTask(this)).start();
	}

	/**
	 * 显示数据时给评价条目添加动画
	 */
	public void animateRatingBars() {
		// Scales x from 0 to 1 with y fixed, pivoting on the left edge, so each bar grows to the
		// right over 500 ms; fillAfter keeps the final frame.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 1, 1,
				ScaleAnimation.RELATIVE_TO_PARENT, 0.0f,
				ScaleAnimation.RELATIVE_TO_PARENT, 1.0f);
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setDuration(500);
		loadingBar.setVisibility(View.GONE);
		// Widths are set before the animation starts, so each bar grows to its final proportional
		// length.
		goodBarParams = goodBar.getLayoutParams();
		goodBarParams.width = (int) computeBarWidth(goodCount, ratingTotal);
		goodBar.setLayoutParams(goodBarParams);
		midBarParams = midBar.getLayoutParams();
		midBarParams.width = (int) computeBarWidth(midCount, ratingTotal);
		midBar.setLayoutParams(midBarParams);
		badBarParams = badBar.getLayoutParams();
		badBarParams.width = (int) computeBarWidth(badCount, ratingTotal);
		badBar.setLayoutParams(badBarParams);
		// One animation object drives all three bars, so they grow in step.
		goodBar.setAnimation(scaleAnimation);
		midBar.setAnimation(scaleAnimation);
		badBar.setAnimation(scaleAnimation);
		scaleAnimation.startNow();
	}

	/** 得到评价起点bar宽度 */
	public double computeBarWidth(int rating, int total) {
		@SuppressWarnings("deprecation")
		double maxLength = (display.getWidth() - 60) * 7 / 10.0;
		if (total != 0) {
			return maxLength * rating / (total * 1.0);
		} else {
			return 0;
		}
	}

	@SuppressWarnings("deprecation")
	public void initViews() {
		loadingBar = (RelativeLayout) findViewById(R.id.rl_bar);
		// The loading overlay stays visible until the first reply or an error hides it.
		loadingBar.setVisibility(View.VISIBLE);
		loadingBar.setOnKeyListener(new BackKeyListener(this));
		footerView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.main_list_view_foot, null, false);
		// The footer is inflated without a parent, and its clicks go to NextPageListener.
		footerView.setOnClickListener(new NextPageListener(this));
		praiseLayout = (LinearLayout) findViewById(R.id.ll_praise);
		titleLayout = findViewById(R.id.ll_title);
		noNetworkView = (TextView) findViewById(R.id.tv_no_network);
		noNetworkView.setOnClickListener(this);
		rightButton = (ImageButton) titleLayout.findViewById(R.id.btn_right);
		rightButton.setOnClickListener(this);
		// Disabled until refreshViews or showNetworkError runs.
		rightButton.setClickable(false);
		collectionButton = (ImageButton) titleLayout
				.findViewById(R.id.collection);
		collectionButton.setOnClickListener(this);
		backButton = (ImageButton) titleLayout.findViewById(R.id.ib_back);
		backButton.setOnClickListener(this);
		backButton.setClickable(false);
		// shopId must be set before checkCollected, which queries by it.
		shopId = getIntent().getStringExtra("id");
		checkCollected();
		nameView = (TextView) findViewById(R.id.tv_name);
		nameView.setText(getIntent().getStringExtra("title"));
		addressView = (TextView) findViewById(R.id.tv_addr);
		addressView.setText(getIntent().getStringExtra("addr"));
		goodCountView = (TextView) findViewById(R.id.tv_praise_count);
		goodBar = (ImageView) findViewById(R.id.iv_red1);
		midCountView = (TextView) findViewById(R.id.tv_not_bad);
		midBar = (ImageView) findViewById(R.id.iv_yellow1);
		badCountView = (TextView) findViewById(R.id.tv_bad_review);
		badBar = (ImageView) findViewById(R.id.iv_grey1);
		reviewInput = (EditText) findViewById(R.id.et_review);
		// Kept unfocusable so the keyboard does not open on start; the et_review click in onClick
		// makes it focusable.
		reviewInput.setFocusable(false);
		reviewInput.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.btn_review);
		submitButton.setOnClickListener(this);
		goodIcon = (ImageView) findViewById(R.id.iv_good);
		goodIcon.setOnClickListener(this);
		midIcon = (ImageView) findViewById(R.id.iv_mid);
		midIcon.setOnClickListener(this);
		badIcon = (ImageView) findViewById(R.id.iv_bad);
		badIcon.setOnClickListener(this);
		reviewList = (ListView) findViewById(R.id.lv_review);
		// The footer is added before any adapter is set, as ListView requires on older Android
		// versions; refreshViews attaches the adapter later.
		reviewList.addFooterView(footerView);
		// computeBarWidth reads display, so it has to be set here before any reply arrives.
		display = getWindowManager().getDefaultDisplay();
		display.getHeight();
		reviewList.setOnItemClickListener(new ReviewItemClickListener(this));
		reviewList.setOnTouchListener(new TouchFocusListener(this));
		// First request; its reply reaches onResponse and goes on to loadShopData("count").
		RepairApi.fetchShopEvaluation(this, shopId, uid);
		Log.e(RepairPointDetailActivity.class.getSimpleName(), "初始化shopId-->"+ shopId + "   uid-->" + uid);
	}

	public void checkCollected() {
		// 根据店铺id判断此店铺是否收藏
		cursor = collectionDb
				.query("SELECT shopId FROM Collection WHERE shopId = ?",
						new String[] { String.valueOf(shopId) });

		// With no matching row, collected and the icon stay as they were, so the layout's default
		// icon shows.
		if (cursor.getCount() != 0) {
			cursor.moveToPosition(0);
			if (shopId.equals(cursor.getString(0))) {
				collected = true;
				collectionButton.setImageDrawable(getResources().getDrawable(
						R.drawable.collection_a));
			} else {
				collected = false;
				collectionButton.setImageDrawable(getResources().getDrawable(
						R.drawable.collection));
			}
		}
		// The cursor is closed on every path, whether or not a row matched.
		cursor.close();
	}

	/** 加载下一页 */
	public void loadNextPage() {
		if (NetworkUtil.isNetworkAvailable(this)) {
			// totalCount / 10 is integer division, so Math.ceil has nothing to round and pageCount
			// counts only full pages of ten: 25 reviews give 2.
			pageCount = (int) Math.ceil(totalCount / 10);
			// An exact multiple means the last page is pageCount: 20 reviews allow pages up to 2.
			if (totalCount % 10 == 0 && pageCount > 0) {
				Log.v("这步1", "sCount" + pageCount);
				if (pageNo + 1 <= pageCount) {
					ToastUtils.showToast(this,"数据正在加载");
					// pageNo is raised before the request, so onResponse sees a page above 1 and
					// loads the reply as the next page.
					pageNo++;
					RepairApi.fetchCommentList(this, shopId);
				} else {
					ToastUtils.showToast(this,"没有更多的数据可以显示");
				}

			} else if (totalCount % 10 > 0 && pageCount > 0) {
				Log.v("这步2", "sCount" + pageCount);
				// A partial last page adds one: with 25 reviews pageNo may reach 3.
				if (pageNo + 1 <= pageCount + 1) {
					ToastUtils.showToast(this,"数据正在加载");
					pageNo++;
					RepairApi.fetchCommentList(this, shopId);
				} else {
					ToastUtils.showToast(this,"没有更多的数据可以显示");
				}

			} else {
				// Fewer than ten reviews all fit on the first page, so nothing more is requested.
				Log.v("这步3", "sCount" + pageCount);
				ToastUtils.showToast(this,"没有更多的数据可以显示");
			}
		} else {
			Toast.makeText(this, "网络异常，请检查您的网络!", Toast.LENGTH_SHORT).show();
		}
	}

	public void setReviewType(int value) {
		reviewType = value;
		// Any value other than 2 or 3 becomes 1, so the submitted rating is always between 1 and
		// 3.
		switch (reviewType) {
		case 2:
			reviewType = 2;
			break;
		case 3:
			reviewType = 3;
			break;
		default:
			reviewType = 1;
			break;
		}
		// The rating is sent as soon as it is chosen.
		submitReviewType();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The three rating icons map to 1 for good, 2 for middling and 3 for bad.
		case R.id.iv_good:
			onRateSelected(1);
			break;
		case R.id.iv_mid:
			onRateSelected(2);
			break;
		case R.id.iv_bad:
			onRateSelected(3);
			break;
		case R.id.tv_no_network:
			// noNetworkView also works as a retry button that starts the evaluation fetch again.
			if (NetworkUtil.isNetworkAvailable(this)) {
				RepairApi.fetchShopEvaluation(this, shopId, uid);
			} else {
				Toast.makeText(this, "网络异常，请检查您的网络!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.et_review:
			// Only a tap while the input is unfocused enables focus and toggles the keyboard;
			// InputFocusTask then runs on a new thread.
			if (!reviewInput.hasFocus()) {
				reviewInput.setFocusable(true);
				reviewInput.setFocusableInTouchMode(true);
				reviewInput.requestFocus();
				inputMethodManager = (InputMethodManager) this
						.getSystemService(INPUT_METHOD_SERVICE);
				inputMethodManager.toggleSoftInput(0,
						InputMethodManager.HIDE_NOT_ALWAYS);
				Thread notifyFocusThread = new Thread(new InputFocusTask(this));
				notifyFocusThread.start();
			}
			break;
		case R.id.btn_review:
			if (NetworkUtil.isNetworkAvailable(this)) {
				submitReview();
			} else {
				Toast.makeText(this, "网络异常，请检查您的网络!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.ib_back:
			finish();
			break;
		case R.id.collection:
			toggleCollection();
			break;
		case R.id.btn_right:
			if (NetworkUtil.isNetworkAvailable(this)) {
				startActivity(new Intent(this,
						PoiDetailActivity.class));
				// The break sits inside the if, so only the offline path reaches the toast below.
				break;
			}
			Toast.makeText(this, "网络异常，请检查您的网络!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 收藏点检测
	 */
	public void toggleCollection() {
		if (!collected) {

			getIntent().getStringExtra("phonenumber");
			getIntent().getStringExtra("long");
			getIntent().getStringExtra("shot");
			// Stores the title, address, phone and the long and shot extras from the intent beside
			// shopId; the icon and flag change without reading the table back.
			collectionDb.add(shopId,
					getIntent().getStringExtra("title"),
					getIntent().getStringExtra("addr"),
					getIntent().getStringExtra("phonenumber"),
					getIntent().getStringExtra("long"),
					getIntent().getStringExtra("shot"));
			collectionButton.setImageDrawable(getResources().getDrawable(
					R.drawable.collection_a));
			collected = true;
			ToastUtils.showToast(this, "已收藏");
		} else {
			// Removal is by shopId alone.
			collectionDb.remove(shopId);
			collectionButton.setImageDrawable(getResources().getDrawable(
					R.drawable.collection));
			collected = false;
			ToastUtils.showToast(this, "已取消收藏");
		}
	}

	public void onRateSelected(int rate) {
		if (NetworkUtil.isNetworkAvailable(this)) {
			// The chosen icon is highlighted before the server answers.
			updateRateIcons(rate);
			setReviewType(rate);
		} else {
			// Offline, only the good icon is reset, and a dialog offers a retry through
			// RepairPointDetailDialogListener.
			goodIcon.setBackgroundResource(R.drawable.default_review);
			new AlertDialog.Builder(this)
					.setTitle("温馨提示")
					.setMessage("您的网络异常，是否重新加载？")
					.setPositiveButton("加载", new RepairPointDetailDialogListener(this))
					.setNegativeButton("取消", null).show();
		}
	}

	public void updateRateIcons(int rating) {
		// Values 1 to 3 highlight one icon and dim the others; any other value, such as 0 when
		// there is no earlier rating or 5 from showNetworkError, dims all three.
		switch (rating) {
		case 1:
			badIcon.setBackgroundResource(R.drawable.default_review);
			midIcon.setBackgroundResource(R.drawable.default_review);
			goodIcon.setBackgroundResource(R.drawable.praise);
			Log.v("tiaoyong", "这个1");
			break;
		case 2:
			badIcon.setBackgroundResource(R.drawable.default_review);
			midIcon.setBackgroundResource(R.drawable.not_bad);
			goodIcon.setBackgroundResource(R.drawable.default_review);
			Log.v("tiaoyong", "这个2");
			break;
		case 3:
			badIcon.setBackgroundResource(R.drawable.bad_review);
			midIcon.setBackgroundResource(R.drawable.default_review);
			goodIcon.setBackgroundResource(R.drawable.default_review);
			Log.v("tiaoyong", "这个3");
			break;
		default:
			badIcon.setBackgroundResource(R.drawable.default_review);
			midIcon.setBackgroundResource(R.drawable.default_review);
			goodIcon.setBackgroundResource(R.drawable.default_review);
			Log.v("tiaoyong", "这个5");
			break;
		}
	}

	public void showNetworkError() {
		// Hides the keyboard and makes the input unfocusable again, so the next tap goes through
		// the et_review branch of onClick.
		if (reviewInput.hasFocus()) {
			inputMethodManager = (InputMethodManager) this
					.getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.toggleSoftInput(0,
					InputMethodManager.HIDE_NOT_ALWAYS);
			reviewInput.setFocusable(false);
		}
		loadingBar.setVisibility(View.GONE);
		// Only the displayed counts are zeroed; the count fields keep their values.
		goodCountView.setText(String.valueOf(0));
		midCountView.setText(String.valueOf(0));
		badCountView.setText(String.valueOf(0));
		midBar.setVisibility(View.GONE);
		goodBar.setVisibility(View.GONE);
		badBar.setVisibility(View.GONE);
		Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
		noNetworkView.setVisibility(View.VISIBLE);
		updateRateIcons(5);
		rightButton.setClickable(true);
		backButton.setClickable(true);
	}

	@SuppressLint("NewApi")
	public void submitReview() {
		// Empty text only shows a toast, and nothing is sent.
		if (reviewInput.getText().toString().isEmpty()) {
			Toast.makeText(this, "请输入您的回复内容!", Toast.LENGTH_SHORT).show();
		} else {
			String userSelectedCity = "";
			try {
				userSelectedCity = prefs.getString("my_city", "未知位置");
			} catch (Exception e) {
				e.printStackTrace();
				userSelectedCity = "未知位置";
			}
			if (userSelectedCity != null && userSelectedCity.isEmpty()) {
			}
			if (isLargeScreen(this) || !Build.MODEL.isEmpty()) {
			}
			reviewContent = reviewInput.getText().toString();
			osVersion = Build.VERSION.RELEASE;
			if (osVersion == null) {
				osVersion = "4.0";
			}
			userAddress = prefs.getString("my_addr", "未知位置");
			Log.v("输入的内容", reviewContent);
			// The list is cleared so the reload that follows the submission starts empty instead
			// of appending to the old entries.
			if (reviews != null || reviews.size() != 0) {
				reviews.clear();
			}
			// The keyboard is hidden before the comment is sent.
			inputMethodManager = (InputMethodManager) this
					.getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.toggleSoftInput(0,
					InputMethodManager.HIDE_NOT_ALWAYS);
			RepairApi.submitComment(this, shopId, uid);
		}
	}

	public void parseEvaluation(JSONObject shopInfoJson) {
		try {
			// optString returns an empty string for a missing key, so a count is replaced only
			// when its field is present: an empty goodCount keeps the old goodCount.
			String sMyEvaluate = shopInfoJson.optString("myEvaluate");
			String sGoodCount = shopInfoJson.optString("goodCount");
			String sMidCount = shopInfoJson.optString("midCount");
			String sBadCount = shopInfoJson.optString("badCount");
			if (!"".equals(sMyEvaluate)) {
				myEvaluate = Integer.parseInt(shopInfoJson
						.optString("myEvaluate"));
			}
			if (!"".equals(sGoodCount)) {
				goodCount = Integer.parseInt(sGoodCount);
			}
			if (!"".equals(sMidCount)) {
				midCount = Integer.parseInt(sMidCount);
			}
			if (!"".equals(sBadCount)) {
				badCount = Integer.parseInt(sBadCount);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			ToastUtils.showToast(context, e.toString());
		}
		// Paging always restarts at page 1 and the first review page is requested, even after a
		// parse error.
		pageNo = 1;
		RepairApi.fetchCommentList(this, shopId);
	}

	final void reloadReviews() {
		// Requests the evaluation again; like the first request, its reply goes to
		// loadShopData("count").
		RepairApi.fetchShopEvaluation(this, shopId, uid);
	}

	protected void submitReviewType() {
		// The reply returns under submitEvaluateUrl and goes to loadShopData("commitCount").
		RepairApi.submitEvaluation(this, shopId, uid);
		Log.e(RepairPointDetailActivity.class.getSimpleName(), "提交shopId-->"+ shopId + "   uid-->" + uid);
	}

	/**
	 * 是否是大屏幕
	 */
	public boolean isLargeScreen(Context context) {
		// True for the large and xlarge layouts, whose size bits rank above normal.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	@Override
	public void onResponse(String tag, JSONObject jsonObject, int resultStatus) {
		// Stored before dispatch, so whatever runs next reads this reply through responseJson.
		responseJson = jsonObject;
		// Each tag is checked on its own; resultStatus 1 is reported as a timeout and nothing is
		// loaded.
		if (tag.equals(UrlConstants.submitCommentUrl)) {
			if (resultStatus == 1) {
				Toast.makeText(RepairPointDetailActivity.this, "网络超时了", Toast.LENGTH_SHORT).show();
			} else {
				if (jsonObject != null) {
					loadShopData("commit");
				}
				
			}
		}
		if (tag.equals(UrlConstants.getShopEvaluateUrl)) {
			if (resultStatus == 1) {
				Toast.makeText(RepairPointDetailActivity.this, "网络超时了", Toast.LENGTH_SHORT).show();
			} else {
				if (jsonObject != null) {
					
					Log.e(RepairPointDetailActivity.class.getSimpleName(), "-------------------------------------------------------------");
					loadShopData("count");
				}
			}
			
		}
		// A null list reply is ignored entirely; pageNo 1 marks the first page, and any other
		// value marks the next page that loadNextPage raised.
		if (tag.equals(UrlConstants.commentListUrl)) {
			if (jsonObject != null) {
				if (resultStatus == 1) {
					Toast.makeText(RepairPointDetailActivity.this, "网络超时了", Toast.LENGTH_SHORT).show();
				} else {
					if (pageNo == 1) {
						loadShopData("list");
					}else {
						loadShopData("next");
					}
				}
				
			}
				
		}
		if (tag.equals(UrlConstants.submitEvaluateUrl)) {
			if (resultStatus == 1) {
				Toast.makeText(RepairPointDetailActivity.this, "网络超时了", Toast.LENGTH_SHORT).show();
			} else {
				if (jsonObject != null) {
					loadShopData("commitCount");
				}
			}
			
		}
	}

}
