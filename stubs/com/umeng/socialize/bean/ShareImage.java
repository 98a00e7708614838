// Stands in for the umeng socialize SDK's share image: it holds a bitmap and gives it as PNG bytes.
package com.umeng.socialize.bean;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ShareImage {
    private final Bitmap bitmap;

    public ShareImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
