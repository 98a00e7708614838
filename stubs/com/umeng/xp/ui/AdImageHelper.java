// Stands in for the umeng ads SDK's ad image helper; only its callback type is used.
package com.umeng.xp.ui;

import android.widget.ImageView;

import java.util.List;

public class AdImageHelper {
    public interface Callback {
        void onFailed(int status);

        void onImageLoaded(List ads);

        void onImageEvent(ImageView imageView);
    }
}
