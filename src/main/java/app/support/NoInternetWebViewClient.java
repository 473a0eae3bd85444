/*
 * Shows a long toast with the no-internet message whenever the WebView reports a load error, and
 * otherwise keeps WebViewClient's default behavior. onReceivedError is final, so subclasses keep
 * this handling.
 */
package app.support;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.iw.jksecurities.R;

import kotlin.jvm.internal.Intrinsics;

public class NoInternetWebViewClient extends WebViewClient {

    public final FaqFragment fragment;

    public NoInternetWebViewClient(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        // Every error code and URL gives the same message, whatever the cause.
        Toast.makeText(this.fragment.getContext(), this.fragment.getString(R.string.txt_no_internet_connection), Toast.LENGTH_LONG).show();
    }

}
