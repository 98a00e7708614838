package com.umeng.socialize.view.dialog;

import android.view.View;

import com.umeng.socialize.bean.MessageUtils;
import com.umeng.socialize.bean.SocialUser;

/**
 * Applies a login result on the handler's thread. A 200 code with a user fills the share view; any
 * other outcome shows a retry message with the code. In every case the share button is re-enabled
 * and the loading view is swapped back for the content.
 */
class LoadResultRunnable implements Runnable{


	final ViewClientListener parent;
	private final int code;
	private final SocialUser result;

	LoadResultRunnable(ViewClientListener parent, int code, SocialUser result) {
		this.parent = parent;
		this.code = code;
		this.result = result;
	}


	@Override
	public void run() {
		if(code == 200 && result != null){
			parent.owner.applyUser(result);
		}else{
			MessageUtils.showMessage(parent.owner.getContext(), code, "失败了，请重试.");
		}
		parent.owner.shareButton.setClickable(true);
		parent.owner.loadingView.setVisibility(View.GONE);
		parent.owner.contentView.setVisibility(View.VISIBLE);
	};
}
