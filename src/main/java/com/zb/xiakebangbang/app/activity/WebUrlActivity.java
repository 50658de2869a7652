/*
 * Opens the given URL in an in-screen WebView with JavaScript and DOM storage on, and shows each
 * page's title in the header as the page reports it. The back icon and the system back key both go
 * through onBackPressed.
 */
package com.zb.xiakebangbang.app.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zb.xiakebangbang.app.R;

/**
 * Shows the web page of the String extra "webUrl" (banner links); back steps back through the
 * page's history, then closes.
 */
public class WebUrlActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        TextView title = findViewById(R.id.web_url_title);
        webView = findViewById(R.id.web_url_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history, and the screen closes only when there is no earlier
        // page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
