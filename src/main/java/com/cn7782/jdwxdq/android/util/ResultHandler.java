/*
 * Delivers a loaded image to an AsyncImageLoader.Callback on the thread whose Looper this handler
 * was created on, together with the URL it was built for.
 */
package com.cn7782.jdwxdq.android.util;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {

    private final String url;
    private final AsyncImageLoader.Callback callback;
    final AsyncImageLoader loader;

    ResultHandler(AsyncImageLoader loader, AsyncImageLoader.Callback callback, String url) {
        this.loader = loader;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void handleMessage(Message message) {
        // obj is null when the download failed, so callbacks must accept a null Drawable.
        callback.onImageLoaded((Drawable) message.obj, url);
    }
}
