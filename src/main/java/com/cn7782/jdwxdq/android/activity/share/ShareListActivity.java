/*
 * Shows a list of share targets and starts the chosen share: Umeng-authorized social platforms, a
 * WeChat chat or timeline, SMS or mail. onCreate builds the rows from two ShareItem groups. When a
 * network is available, it hands this activity to DialogLoader as both DataSupplier and
 * ResultCallback; supply performs the URL-info request, and onResult turns the response into
 * shareContent and webUrl. Every row shares one ShareItemClickListener that dispatches on the
 * row's tag. For the authorized platforms, the OAuth callback a(Bundle, SharePlatform) then opens
 * ShareActivity with the share text and a platform name. Taps made before onResult runs use
 * whatever shareContent and webUrl hold at that moment.
 */
package com.cn7782.jdwxdq.android.activity.share;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.config.ApiPaths;
import com.cn7782.jdwxdq.android.http.HttpRequester;
import com.cn7782.jdwxdq.android.util.ApiUtil;
import com.cn7782.jdwxdq.android.util.LoadingDialogs;
import com.cn7782.jdwxdq.android.util.NetworkUtil;
import com.cn7782.jdwxdq.android.loading.DataSupplier;
import com.cn7782.jdwxdq.android.loading.DialogLoader;
import com.cn7782.jdwxdq.android.loading.LoadRequest;
import com.cn7782.jdwxdq.android.loading.ResultCallback;
import com.cn7782.jdwxdq.android.model.ShareItem;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.umeng.socialize.bean.ShareImage;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.ServiceFactory;
import com.umeng.socialize.controller.ServiceType;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShareListActivity extends BaseActivity implements ResultCallback<String>, DataSupplier, SocializeListeners.OauthCallbackListener {
	/**
	 * Request type handed to DialogLoader; supply and requestUrlInfo receive it but do not use it.
	 */
	private static final int DEFAULT_TYPE = 1;
	/**
	 * Edge length in pixels of the square WeChat thumbnail.
	 */
	private static final int THUMB_SIZE = 150;
	private IWXAPI wxApi;

	/**
	 * 友盟
	 */
	private UMSocialService socialService;
	/**
	 * Created in onCreate on the UI thread, so the re-enable runnables it delays run on that
	 * thread, where changing views is allowed.
	 */
	private Handler handler;
	ShareItemClickListener itemListener;
	private LinearLayout rootLayout;
	private List<ShareItem> firstGroup;
	private List<ShareItem> secondGroup;
	/**
	 * Starts as "" and is replaced by onResult or by the offline branch of onCreate; every share
	 * path reads it at tap time.
	 */
	private String shareContent = "";
	private String shareTitle;
	/**
	 * Null until set; sendWebpageToWeixin writes the fallback site into this field when it is null
	 * or empty.
	 */
	private String webUrl;
	private String apkUrl;
	private String iosUrl;
	private ScrollView scrollView;
	private ShareImage shareImage;

	/**
	 * Returns the raw response of the URL-info request for the loader's request type.
	 */
	@Override
	public Object supply(int type) {
		return requestUrlInfo(type);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflateContent(R.layout.share_list);
		handler = new Handler();
		socialService = ServiceFactory.getService("Android", ServiceType.SOCIAL);
		shareTitle = getString(R.string.share_string);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		shareImage = new ShareImage(this, BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher));
		setTitle(R.string.share_title);
		getLeftButton().setOnClickListener(new BackClickListener(this));
		hideRightButton();
		firstGroup = new ArrayList<ShareItem>();
		// The first ShareItem argument becomes the row tag and must match a case in
		// ShareItemClickListener; no row uses tag 1, so the QZONE case is never reached from this
		// list.
		firstGroup.add(new ShareItem(2,R.drawable.umeng_socialize_sina_on, "新浪微博"));
		firstGroup.add(new ShareItem(3,R.drawable.umeng_socialize_tx_on, "腾讯微博 "));
		firstGroup.add(new ShareItem(4,R.drawable.umeng_socialize_renren_on, "人人网"));
		firstGroup.add(new ShareItem(5,R.drawable.umeng_socialize_douban_on, "豆瓣"));
		firstGroup.add(new ShareItem(6,R.drawable.weixin_icon, "微信好友"));
		firstGroup.add(new ShareItem(7,R.drawable.wxcircel, "微信朋友圈"));

		secondGroup = new ArrayList<ShareItem>();
		secondGroup.add(new ShareItem(8, R.drawable.umeng_socialize_sms, "短信分享"));
		secondGroup.add(new ShareItem(9, R.drawable.umeng_socialize_gmail,"邮件分享"));

		itemListener = new ShareItemClickListener();
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		rootLayout = (LinearLayout) findViewById(R.id.scroollRootLayout);
		rebuildLayout();
		// With no network, the URLs and share text are filled with fixed values at once; otherwise
		// they stay unset until onResult runs, and shareContent is "" until then.
		if(NetworkUtil.isNetworkAvailable(this))
		{
			LoadRequest<String> lr = new LoadRequest<String>(this, this,LoadingDialogs.createLoadingDialog(this, "正在加载..."));
			DialogLoader.load(DEFAULT_TYPE, lr);
		}
		else
		{
			webUrl = "http://www.app-site.example";
			apkUrl = "http://www.app-site.example";
			iosUrl = "http://www.app-site.example";
			shareContent = shareTitle + "网站" + ":" + webUrl
					+ ";Android下载地址"
					+ ":" + apkUrl + ";ios下载地址" + ":" + iosUrl;
		}

	}

	/**
	 * Clearing first lets this run again without duplicating rows; the order is first group,
	 * spacer, second group.
	 */
	private void rebuildLayout()
	{
		rootLayout.removeAllViews();
		addItemViews(firstGroup, rootLayout);
		addDivider(rootLayout);
		addItemViews(secondGroup, rootLayout);
	}

	private void addDivider(LinearLayout list)
	{
		// The divider is an empty View 40 pixels high (LayoutParams takes pixels, not
		// density-independent units) that only adds space between the groups.
		View separator = new View(this);
		ViewGroup.LayoutParams lparams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 40);
		separator.setLayoutParams(lparams);
		list.addView(separator);
	}

	private void addItemViews(List<ShareItem> data, LinearLayout list)
	{

		for (int i = 0;i < data.size();i++)
		{
			ShareItem item = data.get(i);
			View view = LayoutInflater.from(this).inflate(R.layout.share_list_item, null);
			((TextView) view.findViewById(R.id.tv_platform))
					.setText(item.getLabel());
			((ImageView) view.findViewById(R.id.img_icon))
					.setImageResource(item.getIconRes());

			// The first row gets the rounded top, the last the rounded bottom, the rest the middle
			// shape; because i == 0 is tested first, a one-item group gets only the top shape. The
			// six-item first group gets top, four middles, bottom; the two-item second group gets
			// top and bottom.
			if (i == 0)
			{
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_shape_top));
			}
			else if (i == data.size() - 1)
			{
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_shape_bottom));
			}
			else
			{
				view.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_shape_middle));
			}

			// The tag is the ShareItem's id that ShareItemClickListener switches on, unboxing it
			// as an Integer there.
			view.setTag(item.getTag());
			view.setOnClickListener(itemListener);
			list.addView(view);
		}
	}

	/**
	 * One instance serves every row; each tap is routed by the row's tag.
	 */
	class ShareItemClickListener implements View.OnClickListener {
		Intent intent = new Intent(ShareListActivity.this, ShareActivity.class);

		@Override
		public void onClick(View v) {
			switch ((Integer) v.getTag()) {
			case 1:
				// Each platform case disables the row, asks Umeng to authorize with this activity
				// as the OAuth listener, and posts a runnable that re-enables the row after 1000
				// ms, so repeat taps within that second start no second authorization.
				v.setClickable(false);
				socialService.authorize(ShareListActivity.this,SharePlatform.QZONE, ShareListActivity.this);
				handler.postDelayed(new ReenableClickQzone(this,v), 1000);
				break;
			case 2:
				v.setClickable(false);
				socialService.authorize(ShareListActivity.this,SharePlatform.SINA, ShareListActivity.this);
				handler.postDelayed(new ReenableClickSina(this,v), 1000);
				break;
			case 3:
				v.setClickable(false);
				socialService.authorize(ShareListActivity.this,SharePlatform.TENCENT, ShareListActivity.this);
				handler.postDelayed(new ReenableClickTencent(this,v), 1000);
				break;
			case 4:
				v.setClickable(false);
				socialService.authorize(ShareListActivity.this,SharePlatform.RENREN, ShareListActivity.this);
				handler.postDelayed(new ReenableClickRenren(this,v), 1000);
				break;
			case 5:
				v.setClickable(false);
				socialService.authorize(ShareListActivity.this,SharePlatform.DOUBAN, ShareListActivity.this);
				handler.postDelayed(new ReenableClickDouban(this,v), 1000);
				break;
			case 6:
				// Registration is repeated on each WeChat tap before sending; tag 6 goes to a
				// single chat and tag 7 to the timeline.
				wxApi.registerApp("YOUR_WECHAT_APP_ID");
				sendWebpageToWeixin(wxApi, shareContent,shareImage,false);
				break;
			case 7:
				wxApi.registerApp("YOUR_WECHAT_APP_ID");
				sendWebpageToWeixin(wxApi, shareContent,shareImage, true);
				break;
			case 8:
				// SMS and mail take shareContent as it is, so before onResult fills it they
				// receive an empty text.
				socialService.shareSms(ShareListActivity.this, shareContent);
				break;
			case 9:
				socialService.shareMail(ShareListActivity.this,shareContent,BitmapFactory.decodeResource(ShareListActivity.this.getResources(),R.drawable.ic_launcher));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 生成唯一的请求ID，保证向微信发送请求时唯一
	 */
	private String withTimestamp(String type) {
		// A null type gives the bare millisecond count; otherwise the prefix is joined directly,
		// so "webpage" at count 1234 gives "webpage1234". Two calls within the same millisecond
		// return the same value.
		if (type == null) {
			return String.valueOf(System.currentTimeMillis());
		}
		return type + System.currentTimeMillis();
	}

	private boolean sendWebpageToWeixin(IWXAPI api, String text,ShareImage image, boolean betweenFrends) {
		// 初始化一个WXWebpageObject对象
		WXWebpageObject webpage = new WXWebpageObject();

		// The fallback site is kept in the field, so later shares see it too.
		if (webUrl == null || webUrl.length() == 0) {
			webUrl = "http://www.app-site.example";
		}
		webpage.webpageUrl = webUrl;
		// 用WXWebpageObject对象初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = "这是一个神奇的应用。";
		msg.description = text;

		// shareImage is always created in onCreate, so this branch runs for both WeChat rows.
		if (image != null) {
			Bitmap bitmap = null;
			byte[] imageByte = image.toBytes();
			// 缩放为150*150的缩略图
			bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
			Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
			bitmap.recycle();
			msg.thumbData = Util.bmpToByteArray(thumbBitmap, true);
		}

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = withTimestamp("webpage");
		req.message = msg;
		// true (tag 7) targets the timeline, false (tag 6) a single chat.
		req.scene = betweenFrends ? SendMessageToWX.Req.WXSceneTimeline: SendMessageToWX.Req.WXSceneSession;

		// The boolean from sendReq is returned, but both callers ignore it.
		return api.sendReq(req);
	}

	public void onResult(int type, String response) {
		// A null response leaves every field untouched, so shareContent stays "" and webUrl stays
		// null.
		if (response != null)
		{
			try {
				String result = ApiUtil.getCommonReturn(response);
				// On success the isquery_url_info flag is stored in the app's shared preferences
				// and the three URLs are read; optString yields "" for a missing key rather than
				// throwing.
				if (result.equals("true")) {
					SharedPreferences.Editor editor = BaseApplication.prefs.edit();
					editor.putBoolean("isquery_url_info", true);
					editor.commit();
					// app网址url信息
					JSONObject urlInfo = ApiUtil.getReturnInfoObject(response);
					webUrl = urlInfo.optString("web_url");
					apkUrl = urlInfo.optString("android_apk_url");
					iosUrl = urlInfo.optString("ios_itunes_url");
					shareContent = shareTitle + "网站" + ":" + webUrl
							+ ";Android下载地址" + ":" + apkUrl + ";ios下载地址"
							+ ":" + iosUrl;
				} else {
					// A return other than "true" keeps only the title as share text, while still
					// setting the fallback URLs that WeChat sharing uses.
					shareContent = shareTitle;
					webUrl = "http://www.app-site.example";
					apkUrl = "http://www.app-site.example";
					iosUrl = "http://www.app-site.example";
				}
			} catch (Exception e) {
				// Any exception while parsing, including a null result from getCommonReturn making
				// equals throw, lands here and builds the full text from the fallback site.
				webUrl = "http://www.app-site.example";
				apkUrl = "http://www.app-site.example";
				iosUrl = "http://www.app-site.example";
				shareContent = shareTitle + "网站" + ":" + webUrl
						+ ";Android下载地址" + ":" + apkUrl
						+ ";ios下载地址" + ":" + iosUrl;
			}
		}
	}

	public String requestUrlInfo(int type) {
		// Sends an empty JSON object as the request body.
		return HttpRequester.sendRequest(ApiPaths.queryUrlInfo, new JSONObject());
	}

	@Override
	public void a(Bundle bundle, SharePlatform platform) {
		// The extras use the keys ShareActivity reads: sharetext becomes its editable text, and
		// share_media selects the platform for its post.
		Intent intent = new Intent(ShareListActivity.this, ShareActivity.class);
		intent.putExtra("sharetext", shareContent);
		// A platform other than these five adds no share_media extra.
		if (SharePlatform.SINA == platform) {
			intent.putExtra("share_media", "SINA");
		} else if (SharePlatform.QZONE == platform) {
			intent.putExtra("share_media", "QZONE");
		} else if (SharePlatform.TENCENT == platform) {
			intent.putExtra("share_media", "TENCENT");
		} else if (SharePlatform.RENREN == platform) {
			intent.putExtra("share_media", "RENREN");
		} else if (SharePlatform.DOUBAN == platform) {
			intent.putExtra("share_media", "DOUBAN");
		}
		startActivity(intent);
	}

	/**
	 * The failure overload has an empty body, so a failed authorization changes nothing here
	 * beyond the row being re-enabled by the delayed runnable.
	 */
	@Override
	public void a(SocializeException exception, SharePlatform platform) {
	}
}
