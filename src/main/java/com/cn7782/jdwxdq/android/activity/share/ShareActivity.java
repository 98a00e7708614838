/*
 * Lets the user edit a share text and post it through the Umeng social service, with the launcher
 * icon as the image, to the platform named by the share_media extra. onCreate reads the sharetext
 * and share_media extras that ShareListActivity puts on its intent, fills the edit box and
 * prepares the message and the service. The title bar's right button then copies the edited text
 * into the message and posts it. ShareResultListener reports the outcome in a toast and closes the
 * screen only when the post succeeds.
 */
package com.cn7782.jdwxdq.android.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.R;
import com.umeng.socialize.bean.ShareImage;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.ServiceFactory;
import com.umeng.socialize.controller.ServiceType;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * 分享Activity
 */
public class ShareActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 输入分享文本的输入框
	 */
	private EditText shareEditText;

	/**
	 * 分享内容
	 */
	private String shareText;

	/**
	 * 分享组件名称
	 */
	private String shareMedia;

	/**
	 * 分享到sns所需的分享数据class
	 */
	private UMShareMsg shareMsg;
	/**
	 * 分享图片
	 */
	private ShareImage shareImage;

	/**
	 * 友盟分享服务
	 */
	private UMSocialService socialService;

	/**
	 * 分享结果listener
	 */
	private ShareResultListener resultListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflateContent(R.layout.share);
		shareEditText = (EditText) findViewById(R.id.et_sharetext);
		getLeftButton().setOnClickListener(this);
		setTitleText("应用分享");
		getRightButton().setImageResource(R.drawable.icon_share);
		getRightButton().setOnClickListener(this);

		shareMsg = new UMShareMsg();

		Intent intent = getIntent();
		// The extra is optional; without it shareText stays null, and that null is what goes into
		// the message and the service below.
		if (intent.hasExtra("sharetext")) {
			shareText = intent.getStringExtra("sharetext");
			shareEditText.setText(shareText);
		}

		if (intent.hasExtra("share_media")) {
			shareMedia = getIntent().getStringExtra("share_media");
		}

		// The launcher icon is the share image for every platform; its bytes are placed in the
		// message, and the same ShareImage is also set on the service.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),R.drawable.ic_launcher);
		shareImage = new ShareImage(this, bmp);
		shareMsg.text = shareText;
		shareMsg.imageData = shareImage.toBytes();

		// 获取分享服务，请求类型为 SOCIAL
		socialService = ServiceFactory.getService(shareText, ServiceType.SOCIAL);

		socialService.setShareContent(shareText);
		socialService.setShareImage(shareImage);

		resultListener = new ShareResultListener();

	}

	@Override
	public void onClick(final View v)
	{
		switch (v.getId())
		{
			case R.id.btn_right:
				// Reading the box at click time sends the user's edits rather than the text that
				// came in the extra.
				shareMsg.text = shareEditText.getText().toString();
				// The compared string is the share_media value ShareListActivity sets from the
				// authorized platform; a value matching none of the five branches posts nothing.
				if(shareMedia.equals("SINA"))
				{
					socialService.postShare(ShareActivity.this, SharePlatform.SINA,shareMsg,resultListener);
				}
				else if (shareMedia.equals("QZONE"))
				{
					socialService.postShare(ShareActivity.this,SharePlatform.SINA,shareMsg,resultListener);
				}
				else if (shareMedia.equals("TENCENT"))
				{
					socialService.postShare(ShareActivity.this,SharePlatform.TENCENT,shareMsg,resultListener);
				}
				else if (shareMedia.equals("RENREN"))
				{
					socialService.postShare(ShareActivity.this,SharePlatform.RENREN,shareMsg,resultListener);
				}
				else if (shareMedia.equals("DOUBAN"))
				{
					socialService.postShare(ShareActivity.this,SharePlatform.DOUBAN,shareMsg,resultListener);
				}
				break;
			case R.id.btn_left:
				this.onBackPressed();
				break;
		}
	}

	/**
	 * Receives progress from postShare: the no-argument callback shows a start toast, and the
	 * other maps the returned status code to a message.
	 */
	class ShareResultListener implements SocializeListeners.SnsPostListener {

		@Override
		public void a() {
			Toast.makeText(ShareActivity.this, "开始分享.", Toast.LENGTH_SHORT)
					.show();
		}

		@Override
		public void a(SharePlatform platform, int eCode,
				SocialUser userInfo) {
			// Only 200 finishes the activity. 5016 reports duplicate content. Any other code shows
			// the failure text with the code in brackets, plus a not-authorized note only for
			// -101; for example, -101 gives 分享失败[-101] 没有授权 and 400 gives 分享失败[400] with nothing
			// after it.
			if (eCode == 200) {
				Toast.makeText(ShareActivity.this, "分享成功.", Toast.LENGTH_SHORT)
						.show();
				ShareActivity.this.finish();
			} else if (eCode == 5016) {
				Toast.makeText(ShareActivity.this, "分享内容重复", Toast.LENGTH_SHORT)
						.show();
			} else {
				String eMsg = "";
				if (eCode == -101) {
					eMsg = "没有授权";
				}

				Toast.makeText(ShareActivity.this,
						"分享失败[" + eCode + "] " + eMsg, Toast.LENGTH_SHORT)
						.show();
			}
		}

	}
}
