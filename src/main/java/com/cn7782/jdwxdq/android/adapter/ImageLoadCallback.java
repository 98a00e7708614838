/*
 * Receives icons loaded asynchronously for AppRecommendAdapter and sets each one on the ImageView
 * in the adapter's list whose tag equals the loaded URL.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cn7782.jdwxdq.android.util.AsyncImageLoader;

class ImageLoadCallback implements AsyncImageLoader.Callback {
	final AppRecommendAdapter adapter;

	ImageLoadCallback(AppRecommendAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(Drawable imageDrawable, final String imageUrl) {
		ImageView imageViewByTag = (ImageView) adapter.listView
				.findViewWithTag(imageUrl);
		// A null view means no row carries this URL any more, for example after recycling; the
		// image is then dropped.
		if (imageViewByTag != null && imageDrawable != null) {
			imageViewByTag.setImageDrawable(imageDrawable);
		}
	}

}
