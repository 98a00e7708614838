/*
 * Retries entity initialization in the background and, when it returns 200, continues into the
 * authorization flow. Any other result reaches the OAuth listener as a SocializeException with
 * code -104 for the requested platform.
 */
package com.umeng.socialize.controller.a;

import android.content.Context;
import android.os.AsyncTask;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners.OauthCallbackListener;
import com.umeng.socialize.exception.SocializeException;

class InitThenOauthTask extends AsyncTask<Void, Void, Boolean>{
	final e a;
	private final Context b;
	private final SharePlatform c;
	private final OauthCallbackListener d;
	InitThenOauthTask(e controller,Context context, SharePlatform shareTarget,
			OauthCallbackListener listener){
		this.a = controller;
		this.b = context;
		this.c = shareTarget;
		this.d = listener;
	}
	protected Boolean a(Void... params) {
		return a.e(b)==200?true:false;
	}
	
	protected void a(Boolean result) {
		
		super.onPostExecute(result);
		if(result){
			// Calls e.b, which goes straight to the superclass authorization without evaluating
			// k(context), so initialization is not attempted again.
			a.b(b, c, d);
		}else{
			if(d!=null){
				d.a(new SocializeException(-104, "init entity error..") , c);
			}
		}
	}
	//---------------- AsyncTask实现回调方法 
	@Override
	protected Boolean doInBackground(Void... params) {
		return a(params);
	}
	@Override
	protected void onPostExecute(Boolean result) {
		a(result);
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	
}
