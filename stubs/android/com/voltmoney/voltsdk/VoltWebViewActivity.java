package com.voltmoney.voltsdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Stand-in for the Volt Money SDK's web screen (the SDK is not served): it shows webViewUrl in a
 * plain WebView. webViewCallBack is the SDK's hook the single sign-on flow sets.
 */
public class VoltWebViewActivity extends Activity {
    public static Object webViewCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView view = new WebView(this);
        setContentView(view);
        String url = getIntent().getStringExtra("webViewUrl");
        if (url != null) {
            view.loadUrl(url);
        }
    }
}
