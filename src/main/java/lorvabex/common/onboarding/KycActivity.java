/*
 * Hosts the KYC web page in a WebView created in code, and closes when the page navigates to the
 * redirect URL. JavaScript, DOM storage and geolocation are turned on for the page. When the page
 * asks for location, a dialog is shown whose listener handles the permission. The callback and
 * origin are kept in fields so that onRequestPermissionsResult can answer the page later.
 */
package lorvabex.common.onboarding;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.onboarding.KycDownloadListener;
import app.onboarding.LocationPermissionListener;

/**
 * The KYC provider's page (extra "kyc_url") in a WebView: downloads go to another app, a location
 * prompt asks for the permission, and reaching "redirect_url" ends the screen.
 */
public class KycActivity extends AppCompatActivity {
    private GeolocationPermissions.Callback locationCallback;
    private String locationOrigin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String kycUrl = String.valueOf(getIntent().getStringExtra("kyc_url"));
        // redirectUrl may be null; the check below then never matches, and every navigation stays
        // inside the WebView.
        String redirectUrl = getIntent().getStringExtra("redirect_url");
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.setDownloadListener(new KycDownloadListener(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                new AlertDialog.Builder(KycActivity.this)
                        .setMessage("Allow location access for KYC?")
                        .setPositiveButton("Ok", new LocationPermissionListener(KycActivity.this, callback, origin))
                        .show();
                // These are stored after the dialog is shown so that the permission result can
                // answer the same origin; a later prompt overwrites them.
                locationCallback = callback;
                locationOrigin = origin;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This is a prefix match, so the redirect URL followed by query parameters also
                // closes the screen. Returning true stops the WebView from loading that URL.
                if (!TextUtils.isEmpty(redirectUrl) && request.getUrl().toString().startsWith(redirectUrl)) {
                    finish();
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }
        });
        webView.loadUrl(kycUrl);
    }

    /** The page learns the answer to its location request (1001) once the user has given it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001 && locationCallback != null) {
            // The grant flag is true only when the first result is PERMISSION_GRANTED, and an
            // empty result array counts as denied. The final false asks the WebView not to
            // remember the answer for this origin.
            locationCallback.invoke(locationOrigin, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED, false);
        }
    }
}
