/*
 * Reports an ad fetch result to the callback. A failed fetch reports failure. Otherwise the ads
 * are handed over directly, or the configured image is loaded first and an ImageLoadListener
 * forwards them.
 */
package com.umeng.xp.ui;

import android.content.Context;
import android.widget.ImageView;

import com.umeng.common.net.ImageLoader;
import com.umeng.xp.Promoter;
import com.umeng.xp.core.AdFetcher;

import java.util.List;

/**
 * 广告请求回调：状态非0时加载广告图片
 * */

class AdImageLoadTask implements AdFetcher.FetchListener {
	
	private final AdImageHelper.Callback listener;
	private final Context context;
	private final com.umeng.xp.core.AdConfig config;
	private final ImageView imageView;
	
	AdImageLoadTask(AdImageHelper.Callback listener, com.umeng.xp.core.AdConfig config, Context context, ImageView imageView) {
		this.listener = listener;
		this.config = config;
		this.context = context;
		this.imageView = imageView;
	}
	
	@Override
	public void onFetched(int status, List<Promoter> ads) {
		// Status 0 reports failure; any other status loads the image first, if there is one.
		if (status == 0) {
			listener.onFailed(status);
		} else if (config.imageUrl != null) {
			// The ads ride along with the listener, so the callback sees them only after the image
			// load finishes with success.
			ImageLoadListener task = new ImageLoadListener(this, listener, imageView, ads);
			ImageLoader.loadImage(context, imageView, config.imageUrl, false, task, null);
		} else {
			listener.onImageLoaded(ads);
		}
	}
	
}
