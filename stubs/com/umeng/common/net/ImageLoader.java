// Stands in for the umeng common SDK's image loader. Ads show nothing here, so it fetches nothing
// and its listener is never called.
package com.umeng.common.net;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    public interface LoadListener {
        void onComplete(LoadResult.Status status);

        void onLoadEvent(LoadEvent event);
    }

    public static class LoadEvent {
    }

    public static void loadImage(Context context, ImageView view, String url, boolean cache,
            LoadListener listener, Object extra) {
    }
}
