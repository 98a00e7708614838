/*
 * Shows a brand's official web site in a WebView. The Brand passed as the serializable "data"
 * extra supplies the URL, which goes through GeoUtil.ensureHttpPrefix. Its trimmed short name plus
 * "的官方网站" becomes the title. Without that extra no page is loaded and the title stays unchanged.
 */
package com.cn7782.jdwxdq.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cn7782.jdwxdq.android.BaseActivity;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.util.GeoUtil;
import com.cn7782.jdwxdq.android.model.Brand;

/**
 * 品牌官方网站
 * 使用WebView加载
 * 参数为Brand，从Brand里面获得url字段
 */
public class BrandOfficaWebActivity extends BaseActivity {

    private WebView webView;
    
    LinearLayout progressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent(R.layout.bankofficalweb);
        webView = (WebView) findViewById(R.id.webview);
        progressLayout = (LinearLayout) findViewById(R.id.ly_pd);
        // JavaScript is turned on before loadUrl, so the first page already runs with it.
        webView.getSettings().setJavaScriptEnabled(true);
        hideRightButton();
        Intent intent = getIntent();
        if (intent.hasExtra("data")) {
            Brand brand = (Brand) intent.getSerializableExtra("data");
            webView.loadUrl(GeoUtil.ensureHttpPrefix(brand.getWebUrl()));
            setTitleText(brand.getShortName().trim() + "的官方网站");
        }
        getLeftButton().setOnClickListener(new BrandWebBackListener(this));
        webView.setWebChromeClient(new BrandWebChromeClient(this));
        webView.setWebViewClient(new BrandWebViewClient(this));
    }
    
}
