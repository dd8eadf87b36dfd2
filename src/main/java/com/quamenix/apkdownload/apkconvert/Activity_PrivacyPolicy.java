/*
 * Shows the bundled privacy_policy.html asset in a WebView with JavaScript and zoom controls on.
 * Link taps stay inside that WebView, and the back key opens Language_Activity.
 */
package com.quamenix.apkdownload.apkconvert;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.cardview.widget.CardView;

import com.quamenix.apkdownload.apkconvert.Activities.Language_Activity;

import base.BaseActivity;

import app.ui.PrivacyPolicyClickListener;

public class Activity_PrivacyPolicy extends BaseActivity {

    public WebView webView;


    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loading the URL here and returning true keeps each followed link inside this WebView
            // rather than handing it to another app.
            webView.loadUrl(url);
            return true;
        }

    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back does not finish this screen; it stays in the task under the
        // new Language_Activity.
        startActivity(new Intent(this, (Class<?>) Language_Activity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacy_policy);
        this.webView = (WebView) findViewById(R.id.webview);
        ((CardView) findViewById(R.id.btn_back)).setOnClickListener(new PrivacyPolicyClickListener(this));
        this.webView.setWebViewClient(new MyWebViewClient());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDisplayZoomControls(true);
        this.webView.loadUrl("file:///android_asset/privacy_policy.html");
    }


}
