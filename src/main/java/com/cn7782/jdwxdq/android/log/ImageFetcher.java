package com.cn7782.jdwxdq.android.log;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cn7782.jdwxdq.android.util.AsyncImageLoader;

/**
 * Shows a network image in an ImageView through AsyncImageLoader. The view is tagged with its URL,
 * so a recycled view only takes the image that it asked for last.
 */
public class ImageFetcher {

    private Context context;

    private AsyncImageLoader loader = new AsyncImageLoader();

    public ImageFetcher(Context context) {
        this.context = context;
    }

    /**
     * Must run on a thread with a Looper. Callers pass a flag that selects nothing here.
     */
    public void display(String url, ImageView imageView, boolean flag) {
        // The tag is set before loading, so a callback for an earlier URL on this view fails the
        // check below.
        imageView.setTag(url);
        Drawable cached = loader.load(context, url, new ViewCallback(imageView));
        // Null means the image is not cached yet; the view keeps its current image until the
        // callback.
        if (cached != null) {
            imageView.setImageDrawable(cached);
        }
    }

    private static class ViewCallback implements AsyncImageLoader.Callback {

        private final ImageView imageView;

        ViewCallback(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onImageLoaded(Drawable imageDrawable, String url) {
            if (imageDrawable != null && url.equals(imageView.getTag())) {
                imageView.setImageDrawable(imageDrawable);
            }
        }
    }
}
