/*
 * Shows the about page inside the BaseActivity frame: the about layout fills the content area, the
 * right header button is hidden and the left button gets an AboutBackListener.
 */
package com.cn7782.jdwxdq.android.activity;

import android.os.Bundle;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.R;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.about);
        hideRightButton();
        setTitle(R.string.about_title);
        getLeftButton().setOnClickListener(new AboutBackListener(this));
    }
    
}
