/*
 * Puts each data operation of its superclass behind the initialization gate k(context). When the
 * entity is still not initialized after one attempt, the gated calls return -104, null or an
 * ActionResult of -104 instead of reaching the superclass. Authorization from an Activity defers
 * instead: InitThenOauthTask retries initialization off the calling thread and then authorizes. g
 * and h are the exceptions and delegate to the superclass either way.
 */
package com.umeng.socialize.controller.a;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.ActionResult;
import com.umeng.socialize.bean.ShareInfo;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SnsFriend;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.bean.UserProfile;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;

import java.util.List;
import java.util.Map;

public class e extends c{
	public e(SocialUser entity) {
		super(entity);
	}
	@Override
	public int a(Context context, SharePlatform type) {

		return k(context) ? super.a(context, type)
				: -104;
	}

	/**
	 * 初始化完成后直接执行父类的授权流程
	 * @param context
	 * @param type
	 * @param listener
	 */
	void b(Context context, SharePlatform type,
			OauthCallbackListener listener) {
		// Called by InitThenOauthTask after initialization returned 200; it bypasses the override
		// below, so the k(context) gate is not evaluated a second time.
		super.a(context, type, listener);
	}

	@Override
	public int b(Context context, SharePlatform type) {

		return k(context) ? super.b(context, type)
				: -104;
	}

	@Override
	public void a(Context context, SharePlatform type,
			OauthCallbackListener listener) {
		// k(context) runs e(context) on this thread first. If that fails and the context is an
		// Activity, InitThenOauthTask calls e again in the background. With a non-Activity context
		// that stays uninitialized, nothing runs and the listener gets no callback.
		if (k(context)) {
			super.a(context, type, listener);
		} else if (context instanceof Activity) {
			new InitThenOauthTask(this, context, type, listener).execute();
		}
	}


	@Override
	public List<UMComment> a(Context context, long beginId)
			throws SocializeException {
		return k(context) ? super.a(context, beginId)
				: null;
	}


	@Override
	public SocialUser getEntity() {
		return super.getEntity();
	}

	@Override
	public List<SnsFriend> a(Context context, SharePlatform type,
			String access_token) throws SocializeException {
		return k(context) ? super.a(context, type,
				access_token) : null;
	}
	@Override
	public UserProfile i(Context context)
			throws SocializeException {
		return k(context) ? super.i(context) : null;
	}
	@Override
	public Map<String, Object> a(Context context, ShareInfo info) {
		return k(context) ? super.a(context, info)
				: null;
	}

	@Override
	public int a(Context context, UMComment comment, ShareInfo[] targets) {
		return k(context) ? super.a(context, comment,
				targets) : -104;
	}

	@Override
	public int f(Context context) {
		return k(context) ? super.f(context) : -104;
	}

	@Override
	public int g(Context context) {
		// k(context) is still evaluated, so an uninitialized entity gets an initialization
		// attempt, but both branches make the same superclass call.
		return k(context) ? super.g(context) : super.g(context);
	}

	@Override
	public int h(Context context) {
		return k(context) ? super.h(context): super.h(context);

	}

	@Override
	public int j(Context context) {
		return k(context) ? super.j(context) : -104;
	}

	@Override
	public ActionResult a(Context context, ShareInfo info,String... params){
		ActionResult result;
		if(k(context)){
			result= super.a(context, info, params);
			
			// A null result from the superclass becomes -102, so neither ActionResult overload
			// ever returns null; -104 is kept for a failed initialization gate.
			if(result == null){
				result = new ActionResult(-102);
			}
		}else{
			result = new ActionResult(-104);
		}
		
		return result;
	}
	
	@Override
	public ActionResult a(Context context, ShareInfo[] targets,UMShareMsg params){
		ActionResult result; 
		if(k(context)){
			result= super.a(context, targets,params);
			
			if(result == null){
				result = new ActionResult(-102);
			}
		}else{
			result = new ActionResult(-104);
		}
		return result;
	}
	/**
	 * Calls e(context) on the calling thread only while entity.initialized is false, then reports the flag as
	 * it stands afterwards.
	 */
	public boolean k(Context context) {
		if (!entity.initialized) {
			e(context);
		}
		return entity.initialized;
	}
}
