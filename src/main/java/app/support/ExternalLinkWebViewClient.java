package app.support;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkWebViewClient extends WebViewClient {

    public final FaqFragment fragment;

    public ExternalLinkWebViewClient(FaqFragment faqFragment) {
        super();
        this.fragment = faqFragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // PDF links and whatsapp: links leave the WebView through a VIEW intent. Returning false
        // lets every other URL load in place.
        if (!StringsKt.endsWith(url, ".pdf", false) && !StringsKt.startsWith(url, "whatsapp:", false)) {
            return false;
        }
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
