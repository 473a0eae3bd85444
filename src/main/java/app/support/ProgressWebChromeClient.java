/*
 * Receives page-load progress from the WebView but only checks that the view is non-null and does
 * nothing else with it.
 */
package app.support;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWebChromeClient extends WebChromeClient {

    public ProgressWebChromeClient() {
        super();
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        Intrinsics.checkNotNullParameter(webView, "view");
    }

}
