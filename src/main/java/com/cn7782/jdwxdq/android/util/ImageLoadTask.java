/*
 * Runs on AsyncImageLoader's pool thread. It fetches one image, caches it under its URL and sends
 * it to the handler for delivery on the handler's thread.
 */
package com.cn7782.jdwxdq.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;

class ImageLoadTask implements Runnable {


    private final Context context;
    private final String url;
    private final Handler handler;
    final AsyncImageLoader loader;

    ImageLoadTask(AsyncImageLoader loader, Context context, String url, Handler h) {
        this.loader = loader;
        this.context = context;
        this.url = url;
        this.handler = h;
    }

    @Override
    public void run() {
        Drawable drawable = AsyncImageLoader.fetchDrawable(context, url);
        // A failed load caches a reference to null, which load treats as a miss.
        loader.cache.put(url, new SoftReference<Drawable>(drawable));
        Message message = handler.obtainMessage(0, drawable);
        handler.sendMessage(message);
    }
}
