/*
 * Drives the MFU cart web view by showing a progress dialog when a page starts and dismissing it
 * when the page finishes or a URL is about to load. Load errors raise a toast. Navigation to a URL
 * containing /client/myOrders/MFU is intercepted: it opens the broker or client home activity and
 * finishes the web view activity.
 */
package app.callbacks2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iw.jksecurities.R;

import lorvabex.activity.MfuCartWebView;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import app.core.DateUtilsKt;
import app.core.ProgressDialogHelper;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * WebViewClient Implementation class
 */
public final class MfuCartWebViewClient extends WebViewClient {
    private final MfuCartWebView activity;

    public MfuCartWebViewClient(MfuCartWebView activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Timber.Forest.d("Zova onPageStarted: " + url);
        // Progress UI is touched only while the activity is alive, so no dialog is attached to a
        // finishing or destroyed window.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ProgressDialogHelper.showProgress(activity);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Timber.Forest.d("Zova onPageFinished: " + url);

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ProgressDialogHelper.dismissProgress();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");

        Timber.Forest logger = Timber.Forest;
        logger.d("Zova shouldOvveride: " + url);

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ProgressDialogHelper.dismissProgress();
        }

        // Case-sensitive substring match; returning true stops the WebView from loading the URL,
        // and false lets it load normally.
        if (StringsKt.contains(url, "/client/myOrders/MFU", false)) {
            boolean isBroker = Intrinsics.areEqual(activity.getSession().getUserType(), "broker");

            Intent targetIntent = new Intent(activity, ClientActivity.class);
            targetIntent.putExtra("comeFromMfuCartWebView", true);
            targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Intent targetIntent1 = new Intent(activity, BrokerActivity.class);
            targetIntent1.putExtra("comeFromMfuCartWebView", true);
            targetIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // Brokers go to BrokerActivity with the task cleared and the session client object
            // emptied, unless comeFrom is clientHome. For example, a broker with comeFrom
            // clientHome, or any non-broker, lands in ClientActivity. comeFrom must not be null,
            // since its length is read.
            if (isBroker && (activity.comeFrom.length() == 0 || !Intrinsics.areEqual(activity.comeFrom, "clientHome"))) {
                activity.getSession().setClientObject("");
                activity.startActivity(targetIntent1);
            } else {
                activity.startActivity(targetIntent);
            }
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        DateUtilsKt.showToast(activity, activity.getString(R.string.txt_failed_loading_app));
    }
}
