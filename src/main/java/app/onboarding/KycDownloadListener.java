/*
 * WebView download listener for the KYC screen that hands each download URL to whatever app
 * handles an ACTION_VIEW intent for it.
 */
package app.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KycDownloadListener
implements DownloadListener {
    public final KycActivity activity;

    public KycDownloadListener(KycActivity kycActivity) {
        this.activity = kycActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        KycActivity kycActivity = this.activity;
        Intrinsics.checkNotNullParameter(kycActivity, "this$0");
        // Only the URL is used; if no installed app handles the intent, startActivity throws
        // ActivityNotFoundException.
        kycActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
