/*
 * Shows BrandOfficaWebActivity's progressLayout while a page loads and hides it once the WebView
 * reports 100 percent.
 */
package com.cn7782.jdwxdq.android.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Web chrome client for BrandOfficaWebActivity
 */
class BrandWebChromeClient extends WebChromeClient {
    
    final BrandOfficaWebActivity activity;
    
    BrandWebChromeClient(BrandOfficaWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressLayout.setVisibility(View.GONE);
        } else {
            activity.progressLayout.setVisibility(View.VISIBLE);
        }
    }

}
