/*
 * Keeps link navigation inside the activity's own WebView rather than letting the system pick
 * another app.
 */
package com.cn7782.jdwxdq.android.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web View Client for BrandOfficaWebActivity
 */
class BrandWebViewClient extends WebViewClient {
    
    final BrandOfficaWebActivity activity;

    BrandWebViewClient(BrandOfficaWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL was handled here, since loadUrl was already
        // called on it.
        return true;
    }

}
