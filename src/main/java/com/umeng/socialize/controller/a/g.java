/*
 * Implements UMSocialService on top of e's initialization gate. Requests read stored authorization
 * from AccountStorage for the platform, build ShareInfo targets from the stored uid, and hand the
 * work to a helper built with this object as both outer reference and controller, then call
 * execute(). Every execute() call is guarded by a check that the context is an Activity; otherwise
 * an error is logged under TAG and the listener is never called. Missing authorization goes
 * straight to the listener: -101 for one platform, -105 when no target of a multi-post is
 * authorized, and -102 for platform info. Configuration falls back to a static default shared by
 * all instances.
 */
package com.umeng.socialize.controller.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareImage;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.common.SocializeConfig;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.controller.listener.SocializeListeners.DirectShareListener;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchCommetsListener;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchFriendsListener;
import com.umeng.socialize.controller.listener.SocializeListeners.FetchUserListener;
import com.umeng.socialize.controller.listener.SocializeListeners.MulStatusListener;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.controller.listener.SocializeListeners.PlatformInfoListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.storage.AccountStorage;
import com.umeng.socialize.view.ShareActivity;
import com.umeng.socialize.view.cp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g extends e implements UMSocialService {
	static final String TAG = g.class.getName();
	public g(SocialUser entity) {
		super(entity);
	}

	/**
	 * 根据分享目标列表构建分享目标数据，操作失败放到failedMap中
	 * 
	 * @param context
	 * @param failedMap
	 * @param targets
	 * @return 分享目标数组
	 */
	private ShareInfo[] toShareTargets(Context context, Map<SharePlatform, Integer> failedMap,
			SharePlatform... targets) {
		// Only platforms with stored authorization become ShareInfo entries, built from the stored
		// uid; the rest are recorded in failedMap as -101 when a map is given. Example: targets (A
		// authorized, B not) give a one-element array for A and failedMap {B=-101}. A null or
		// empty targets array yields an empty array, never null.
		List<ShareInfo> list = new ArrayList<ShareInfo>();
		if (targets != null) {
			for (SharePlatform type : targets) {
				if (AccountStorage.hasOauth(context, type)) {
					list.add(new ShareInfo(type, AccountStorage.getUid(context, type)));
				} else {
					if (failedMap != null) {
						failedMap.put(type, -101);
					}
				}
			}
		}
		ShareInfo[] targetArr = list.toArray(new ShareInfo[list.size()]);
		return targetArr;
	}

	/**
	 * bind calls this directly when the platform is already authorized.
	 */
	final void doBind(Context context, SharePlatform media,
			SocializeClientListener listener) {
		if (context instanceof Activity) {
			new a(this,listener, this,context, media).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}
	
	public static Map<String,SocialUser> entities = new HashMap<String,SocialUser>();
	/**
	 * Shared across all instances; getConfig() returns it only when the entity has no config of its own,
	 * and setDefaultConfig(config) replaces it.
	 */
	private static  SocializeConfig defaultConfig = new SocializeConfig(); 
	@Override
	public SocializeConfig getConfig() {
		
		// A config set on the entity always wins; otherwise the static default is returned,
		// recreated if it is null, so the result is never null.
		if(entity.getConfig() == null){
			if(defaultConfig ==null){
				defaultConfig = new SocializeConfig();
			}
			
			return defaultConfig;
		}
		return entity.getConfig();
	}
	@Override
	public void a(Context context) {
		// a, b and c each open the login view and differ only in the listener they pass.
		showLoginView(context, new p(this,context));
	}

	@Override
	public void postComment(Context context, UMComment comment,
			MulStatusListener listener, SharePlatform... targets) {
		Map<SharePlatform, Integer> errorMap = new HashMap<SharePlatform, Integer>();
		// Unauthorized targets are dropped from the array, so the comment goes only to authorized
		// platforms, and an empty array still starts CommentTask.
		ShareInfo[] target_arr = toShareTargets(context, errorMap, targets);
	
		if (context instanceof Activity) {
			new CommentTask(this,listener, this,context, comment, target_arr)
					.execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void postShareMulti(Context context, UMShareMsg params,
			MulStatusListener listener, SharePlatform... targets) {
		HashMap<SharePlatform, Integer> errorMap = new HashMap<SharePlatform, Integer>();
		ShareInfo[] target_arr = toShareTargets(context, errorMap, targets);
	
		// target_arr is never null here, so this branch means no target was authorized. The
		// listener then gets its start call and an ActionResult of -105 carrying each target's
		// -101 entry, synchronously and whatever the context type.
		if (target_arr == null || target_arr.length <= 0) {
			if(listener!=null){
				listener.a();
				ActionResult msg = new ActionResult(-105);
				msg.setShareResults(errorMap);
				listener.a(msg, -105, entity);
			}
		} else {
			if (context instanceof Activity) {
				// errorMap, holding -101 for each unauthorized target, is passed to l together
				// with the authorized targets.
				new l(this,listener, this,context, target_arr, 
						params, errorMap).execute();
			} else {
				Log.e(TAG, "context is not actity");
			}
		}

	}

	@Override
	public void postShare(Context context, SharePlatform type, UMShareMsg params,
			SnsPostListener listener) {
		if (AccountStorage.hasOauth(context, type)) {
			// The stored uid for the platform is passed on as the posting token.
			String sinaToken = AccountStorage.getUid(context, type);
			// params must be non-null; a null params.text is passed on as an empty string.
			if (params.text == null) {
				params.text = "";
			}
			postShare(context, sinaToken, type, params, listener);
		} else {
			// Without authorization, the listener gets its start call and -101 for the platform,
			// even when the context is not an Activity.
			if (listener != null) {
				listener.a();
				listener.a(type, -101, entity);
			}
		}
	}

	@Override
	public void directShare(Context context, SharePlatform type,
			DirectShareListener listener) {
		// The intent is built before the authorization check, so the same intent can be handed to
		// t on the unauthorized path.
		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("dc", entity.descriptor);
		intent.putExtra("sns", type.toString());

		if (AccountStorage.hasOauth(context, type)) {
			if (listener != null) {
				listener.a(type);
			}
			context.startActivity(intent);
		} else {
			authorize(context, type,
					new t(this,listener, context, intent));
		}
	}

	@Override
	public void followUsers(Context context, SharePlatform type,
			MulStatusListener listener, String... ids) {
		// The context is checked before authorization, so a non-Activity context gets no callback
		// even when the platform is unauthorized.
		if (context instanceof Activity) {
			if (AccountStorage.hasOauth(context, type)) {
				String access_token = AccountStorage.getUid(context, type);
				ShareInfo target = new ShareInfo(type, access_token);
				new v(this,listener, this,context, target, ids).execute();

			} else {
				if (listener != null) {
					listener.a();
					listener.a(new ActionResult(-101),
							-101,entity);
				}
			}
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void authorize(Context context, SharePlatform type,
			OauthCallbackListener listener) {
		 // super.a is e's override, so this passes through the initialization gate and may defer
		 // authorization to InitThenOauthTask; the caller's listener is wrapped in u.
		 super.a(context, type, new u(this, context, listener));
	}

	@Override
	public void fetchPlatformInfo(Context context, SharePlatform type,
			PlatformInfoListener listener) {
		if (context instanceof Activity) {
			if (AccountStorage.hasOauth(context, type)) {
				String token = AccountStorage.getUid(context, type);
				ShareInfo args = new ShareInfo(type, token);
				new w(this,listener, this,context, args).execute();
			} else {
				if (listener != null) {
					listener.a();
					// Missing authorization is reported here as -102 with null info, unlike the
					// -101 used by the other methods.
					listener.a(-102, null);
				}
			}
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void bind(Context context, SharePlatform type,
			SocializeClientListener listener) {
		if (AccountStorage.hasOauth(context, type)) {
			doBind(context, type, listener);
		} else {
			// An unauthorized platform goes through authorize first, with the listener wrapped in
			// aa.
			authorize(context, type, new aa(this,context, listener));
		}
	}

	@Override
	public void fetchComments(Context context, FetchCommetsListener listener, long beginId) {
		if (context instanceof Activity) {
			new z(this,listener, this,context, beginId).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void fetchFriends(Context context, FetchFriendsListener listener,
			SharePlatform type) {
		if (context instanceof Activity) {

			// Authorization is judged by an empty or null stored uid rather than by hasOauth. In
			// that case the listener receives its start call and -101 with null, and nothing runs.
			String access_token = AccountStorage.getUid(context, type);
			if(TextUtils.isEmpty(access_token)){
				if(listener!=null){
					listener.a();
				}
				if (listener != null) {
					listener.a(-101, null);
				}
				return;
			}
			new n(this,listener, this,context, type, access_token)
					.execute();
		} else {
			Log.e(TAG, "context is not actity");
		}

	}

	@Override
	public void fetchUserInfo(Context context, FetchUserListener listener) {
		if (context instanceof Activity) {
			new j(this,listener, this,context).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void initEntity(Context context, SocializeClientListener listener) {
		if (context instanceof Activity) {
			new InitEntityTask(this,listener, this,context).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void showLoginView(Context context, SocializeListeners.a listener) {
		new com.umeng.socialize.view.u(context, entity.descriptor, listener).a();
	}

	@Override
	public void shareSms(Context context, String text) {
		// Uses the view action with the SMS MIME type, so a messaging app receives text as
		// sms_body.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setType("vnd.android-dir/mms-sms");
		intent.putExtra("sms_body", text);
		context.startActivity(intent);
	}

	@Override
	public void shareMail(Context context, String subject, Bitmap bitmap) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TITLE, "Share");
		intent.setType("message/rfc822");
		
		if (bitmap != null) {
			// MediaStore.insertImage saves the bitmap to the device's shared image collection and
			// returns its content URI string, which becomes the attachment. The type then changes
			// to cover both the image and the mail body.
			intent.putExtra(
					Intent.EXTRA_STREAM,
					Uri.parse(MediaStore.Images.Media.insertImage(
							context.getContentResolver(), bitmap, "title", null)));
			intent.setType("image/png;message/rfc822");
		}
		// The subject argument is rendered from HTML into the mail body; the actual mail subject
		// and title are fixed text.
		intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(subject));
		intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing Socialize");
		context.startActivity(Intent.createChooser(intent, "Share"));
	}

	@Override
	public void postShare(Context context, String uid, SharePlatform platform,
			UMShareMsg shareContent, SnsPostListener listener) {
		if (context instanceof Activity) {
			new k(this,listener, platform, uid, this,context, shareContent)
					.execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void postText(Context context, String shareContent, String actionName, SharePlatform platform,
			SnsPostListener listener) {
		if (context instanceof Activity) {
			new m(this,listener, platform, actionName, shareContent,

			this,context).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void postComment(Context context, ShareInfo[] targets,
			UMComment comment, MulStatusListener listener) {
		if (context instanceof Activity) {
			// Unlike the varargs overload, targets are used as given, with no authorization
			// filtering.
			new CommentTask(this,listener, this,context, comment, targets)
					.execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void setShareImage(ShareImage image) {
		setEntityMedia(image);
	}

	private void setEntityMedia(ShareImage image) {
		entity.setMedia(image);
	}

	@Override
	public void setConfig(SocializeConfig config) {
		// A null config is ignored, leaving the entity's existing config in place.
		if (config != null) {
			entity.setConfig(config);
		}
	}

	@Override
	public void setShareContent(String content) {
		entity.setShareContent(content);
	}

	@Override
	public void b(Context context) {
		showLoginView(context, new q(this,context));
	}



	@Override
	public void removeAuthorization(Context context, SharePlatform type,
			SocializeClientListener listener) {
		if (context instanceof Activity) {
			new o(this,listener, this,context, type)
					.execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public boolean hasShareImage() {
		return entity != null && entity.getMedia() != null;
	}

	@Override
	public void b(Context context, SocializeClientListener listener) {
		if (context instanceof Activity) {
			new s(this,listener, this,context).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void setDefaultConfig(SocializeConfig config) {
		// Null is ignored. A non-null config becomes the fallback for every instance whose entity
		// has no config, including instances already created.
		if (config != null) {
			defaultConfig = config;
		}
	}

	@Override
	public void setAccessToken(String accessToken) {
		entity.accessToken = accessToken;
	}



	@Override
	public void c(Context context) {
		showLoginView(context, new r(this,context));
	}

	@Override
	public void c(Context context, SocializeClientListener listener) {
		if (context instanceof Activity) {
			new x(this,listener, this,context).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void setNetgateId(String netgateId) {
		entity.setNetgateId(netgateId);
	}

	@Override
	public boolean hasShareContent() {
		// Empty or null share content counts as absent.
		return entity != null && !TextUtils.isEmpty(entity.getShareContent());
	}

	@Override
	public void d(Context context) {
		new cp(context, entity).show();;
	}

	@Override
	public void d(Context context, SocializeClientListener listener) {
		if (context instanceof Activity) {
			new y(this,listener, this,context).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	@Override
	public void e(Context context, SocializeClientListener listener) {
		if (context instanceof Activity) {
			new ab(this,listener, this,context).execute();
		} else {
			Log.e(TAG, "context is not actity");
		}
	}

	

}
