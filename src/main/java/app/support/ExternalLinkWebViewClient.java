/*
 * Decides for each URL whether the FAQ WebView loads it itself or hands it to the system as a view
 * intent, keeping the parent's error toast.
 */
package app.support;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/** Reports load errors as NoInternetWebViewClient does, and opens PDF and WhatsApp links outside the page. */
public final class ExternalLinkWebViewClient extends NoInternetWebViewClient {

    public ExternalLinkWebViewClient(FaqFragment faqFragment) {
        super(faqFragment);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Both checks are case sensitive, so a link ending in .PDF stays in the WebView. Returning
        // false lets the WebView load the URL normally.
        if (!StringsKt.endsWith(url, ".pdf", false) && !StringsKt.startsWith(url, "whatsapp:", false)) {
            return false;
        }
        // Returning true after starting the intent stops the WebView from loading the URL as well.
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
