/*
 * Shows the privacy policy from an HTML file in the app's assets in a WebView with JavaScript
 * enabled; PrivacyBackListener handles the back image.
 */
package com.melvaza.wallpaper4k;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import app.wallpaper.handlers.PrivacyBackListener;

public class aya_privacy extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aya_privacy);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new PrivacyBackListener(this));
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
