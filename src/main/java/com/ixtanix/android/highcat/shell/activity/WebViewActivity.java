package com.ixtanix.android.highcat.shell.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtanix.android.highcat.shell.R;

/**
 * Shows the page at the "webUrl" extra.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hmm_activity_web_view);
        WebView webView = findViewById(R.id.web_view);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // getStringExtra gives null when the starting intent has no "webUrl" extra.
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
