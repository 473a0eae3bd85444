/*
 * Shows a web page inside a WebView, taking the target URL and a comeFrom value from the launching
 * Intent. onCreate configures the WebView and clears its cache. When isSessionHost confirms the
 * page lives on the session's own host, it seeds the cookie store with three values from
 * getSession before loadUrl runs, so the first request already carries them. The Back key closes
 * the screen rather than walking back through the WebView's history.
 */
package lorvabex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import app.callbacks2.HiltBaseActivity;
import app.callbacks2.MfuCartWebViewClient;
import app.callbacks2.WebChromeHandler;
import app.core.UserSession;
import app.databinding.SwipeRefreshBinding;
import app.callback2.CallbackDispatcher;
import app.listeners.ClickDispatcher2;
import app.logging.AppLogger;

public final class MfuCartWebView extends HiltBaseActivity {
    /**
     * Equals KeyEvent.ACTION_DOWN, which is 0, in the check inside onKeyDown.
     */
    public static final int DEFAULT_ZERO = 0;
    public String comeFrom = "";
    public SwipeRefreshBinding binding;
    public UserSession mSession;
    public WebView webView;
    public String url = "" ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26 (Android 8.0), where the requested
        // orientation is left unchanged.
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding = (SwipeRefreshBinding) DataBindingUtil.setContentView(this, com.iw.jksecurities.R.layout.mfu_cart_webview_layout);
        if (getIntent() != null) {
            // Both extras go through String.valueOf, so an extra that is present but null becomes
            // the text "null" rather than a null field.
            if (getIntent().hasExtra("comeFrom"))
                comeFrom =String.valueOf(getIntent().getStringExtra("comeFrom"));

            if (getIntent().hasExtra("url")) {
                url = String.valueOf(getIntent().getStringExtra("url"));
            }

            if (getIntent().hasExtra("exchange")) {
                getIntent().getStringExtra("exchange");
            }

        }
        binding.titleText.setText("MFU Cart");
        webView = (WebView) findViewById(com.iw.jksecurities.R.id.webView);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportMultipleWindows(true);
        // An HTTPS page is never allowed to load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new MfuCartWebViewClient(this));
        webView.setWebChromeClient(new WebChromeHandler(this));

        CookieManager cookieManager = CookieManager.getInstance();

        // Passing true also deletes the disk cache, so each visit fetches the page fresh.
        webView.clearCache(true);

        if (cookieManager != null) {
            cookieManager.setAcceptCookie(true);
        }
        if (cookieManager != null) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        AppLogger.log("Nila BeforeSettingCookies");

        // hand the app's session cookies over to the web page when it is served by the app's own host
        if (isSessionHost(url)) {
            // Each cookie is scoped to the page URL with Path=/, so it is sent for every path on
            // that host. The values come straight from the session getters.
            cookieManager.setCookie(url, "connect.sid=" + getSession().getConnectSid() + "; Path=/");
            cookieManager.setCookie(url, "c_ux=" + getSession().getCux() + "; Path=/");
            cookieManager.setCookie(url, "reAuth=" + getSession().getReAuth() + "; Path=/");
        }

        AppLogger.log("Nila AfterSettingCookies");

        // Writes the cookie store to persistent storage before the page load starts.
        cookieManager.flush();

        webView.loadUrl(url);
        binding.imageView.setOnClickListener(new ClickDispatcher2(1, this));
        binding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(8, this));

    }

    public final UserSession getSession() {
        return mSession;
    }

    private boolean isSessionHost(String pageUrl) {
        UserSession session = getSession();
        if (session == null || pageUrl == null) {
            return false;
        }
        String sessionHost = Uri.parse("https://" + session.getDomainName() + session.getBasePath()).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return sessionHost != null && pageHost != null && pageHost.equalsIgnoreCase(sessionHost);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of Back finishes the activity and consumes the event; every other
        // key goes to the default handling.
        if (event.getAction() == DEFAULT_ZERO && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
