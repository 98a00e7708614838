/*
 * Loads remote images as Drawables off the calling thread, with a soft-reference memory cache and
 * a file copy in the app cache directory. load answers from memory when it can. Otherwise it
 * queues an ImageLoadTask, which calls fetchDrawable, stores the result in cache and posts it to a
 * ResultHandler that calls the Callback.
 */
package com.cn7782.jdwxdq.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncImageLoader {

    /**
     * Keyed by URL and written from the pool thread by ImageLoadTask. Soft references can be
     * cleared under memory pressure, so a hit must still be null-checked.
     */
    HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();
    private static final String TAG = "AsyncImageLoader";
    private BlockingQueue taskQueue = new LinkedBlockingQueue();
    /**
     * An unbounded LinkedBlockingQueue never rejects, so the pool never grows past its core size
     * of one and tasks run one at a time, in order.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 50, 180, TimeUnit.SECONDS, taskQueue);

    public interface Callback {

        void onImageLoaded(Drawable imageDrawable, String url);
    }

    public Drawable load(final Context context, final String url, final Callback callback) {
        if (cache.containsKey(url)) {
            Drawable d = cache.get(url).get();
            if (d != null) {
                return d;
            }
        }

        // The handler binds to the calling thread's Looper, so that thread needs one, and the
        // callback later runs there.
        Handler handler = new ResultHandler(this, callback, url);

        executor.execute(new ImageLoadTask(this, context, url, handler));
        // null tells the caller the image will arrive later through the callback.
        return null;
    }

    public static Drawable fetchDrawable(Context context, String url) {
        Drawable d = null;
        String fileName = "";
        if (url != null) {

            // The file name is whatever follows the last slash, so "a/b/logo.png" and "c/logo.png"
            // share one cache file.
            fileName = (url == null || url.length() == 0) ? ""
                    : url.substring(url.lastIndexOf("/") + 1);
            final String filePath = context.getCacheDir() + "/" + fileName;
            final File file = new File(context.getCacheDir(), fileName);

            // An existing file is decoded without touching the network.
            if (file.exists() || file.isDirectory()) {
                d = Drawable.createFromPath(file.toString());
            } else {
                try {
                    FileOutputStream fOut = new FileOutputStream(file);
                    InputStream is = new URL(url).openStream();
                    for (int ch = is.read(); ch != -1; ch = is.read()) {
                        fOut.write(ch);
                    }
                    fOut.close();
                    is.close();

                    d = Drawable.createFromPath(file.toString());
                } catch (IOException e) {
                    Log.e(TAG, e.toString() + "图片下载及保存时出现异常！");
                    file.delete();
                    d = null;
                }
            }
        }

        return d;
    }

}
