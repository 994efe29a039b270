/*
 * Takes the "url" extra of the starting intent and loads it into the layout's WebView. With a
 * plain WebViewClient, shouldOverrideUrlLoading returns false, so the view keeps link navigation
 * to itself.
 */
package com.calronia.nigerianchat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page at the "url" extra in a WebView.
 */
public class MainActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webview);
        // Links tapped in the page open in this WebView, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // If the intent has no "url" extra, getStringExtra gives null and that null is what
        // loadUrl receives.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
