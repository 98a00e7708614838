/*
 * A Gallery subclass that adds no behaviour; its two constructors only forward to Gallery, one for
 * code and one for XML inflation.
 */
package com.cn7782.jdwxdq.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 首页的品牌画廊
 */
public class GalleryFlow extends Gallery {

    public GalleryFlow(Context context) {
        super(context);
    }

    public GalleryFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
