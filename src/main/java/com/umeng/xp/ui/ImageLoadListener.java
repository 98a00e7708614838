/*
 * Receives image loader results for an ad image. On success it shows the image view, makes it
 * clickable and passes the ads to the callback. Any other status triggers no callback, and every
 * load event reports the image view to the callback.
 */
package com.umeng.xp.ui;

import android.view.View;
import android.widget.ImageView;

import com.umeng.common.net.ImageLoader;
import com.umeng.common.net.LoadResult;

import java.util.List;

/**
 * 加载广告图片监听器
 * */
class ImageLoadListener implements ImageLoader.LoadListener {

	final AdImageLoadTask parent;
	private final AdImageHelper.Callback listener;
	private final ImageView imageView;
	private final List ads;

	ImageLoadListener(AdImageLoadTask parent, AdImageHelper.Callback listener, ImageView imageView, List ads) {
		this.parent = parent;
		this.listener = listener;
		this.imageView = imageView;
		this.ads = ads;
	}
	
	@Override
	public void onComplete(LoadResult.Status status) {
		if (status == LoadResult.Status.SUCCESS) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setClickable(true);
			listener.onImageLoaded(ads);
		}
	}
	
	@Override
	public void onLoadEvent(ImageLoader.LoadEvent event) {
		listener.onImageEvent(imageView);
	}
}
