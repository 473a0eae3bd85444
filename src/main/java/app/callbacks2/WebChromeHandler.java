/*
 * Connects a WebView's JavaScript alerts and page progress to the hosting MfuCartWebView. While
 * that host is alive, alerts become a native dialog with one OK button, and load progress is
 * forwarded to it.
 */
package app.callbacks2;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import lorvabex.activity.MfuCartWebView;

public final class WebChromeHandler extends WebChromeClient {
    public final MfuCartWebView webView;

    public WebChromeHandler(MfuCartWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // When the host is finishing or destroyed, no dialog is shown. The alert is still
        // cancelled so the page does not wait.
        if (webView.isFinishing() || webView.isDestroyed()) {
            result.cancel();
            return true;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(webView);
        builder.setMessage(message);
        // Type 0 makes OK check the dialog and dismiss it.
        builder.setPositiveButton("OK", new DialogClickListener2(0));
        builder.show();
        // The result is cancelled right after show(), so the script continues without waiting for
        // OK. Returning true stops the WebView from showing its own alert.
        result.cancel();
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        // Scales the 0–100 value by 100; for example, 45 becomes 4500.
        webView.setProgress(newProgress * 100);
    }
}
