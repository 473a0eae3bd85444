/*
 * Handles the result of a short-URL request for its owner. It records the request and response as
 * an analytics event on the disk I/O executor. When the JSON body reports statusCode 200, it opens
 * ShareDeepLinkActivity with the returned short URL. Loading changes show or hide a progress
 * dialog on the owner's activity. Any parse or launch exception is swallowed, so a bad response
 * ends silently.
 */
package app.dashboard.menu;

import android.content.Intent;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.core.ApiConstants;
import app.core.ProgressDialogHelper;
import app.core.ResultListener;
import app.time.DateUtils;
import app.navigation.UiRunnable;

import lorvabex.activity.ShareDeepLinkActivity;

import org.json.JSONObject;

public final class ShortUrlCallback implements ResultListener {
    public final ScripErrorHandler fragment;
    public final String url;

    public ShortUrlCallback(ScripErrorHandler scripErrorHandler, String url) {
        this.fragment = scripErrorHandler;
        this.url = url;
    }

    @Override
    public final void onResult(String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            ScripErrorHandler scripErrorHandler = this.fragment;
            String requestUrl = this.url;
            String timestamp = DateUtils.formatDateTime(System.currentTimeMillis());
            String logType = ApiConstants.API_LOG_TYPE;
            AnalyticsEvent event = new AnalyticsEvent(requestUrl, "GET API CONTAINS REQUEST IN URL", response, "Home without login", timestamp, logType);
            // The event is logged before the status check, so failed responses are recorded too;
            // the write is wrapped in a UiRunnable and handed to the disk I/O executor instead of
            // running on the caller's thread.
            AppExecutors.getInstance().diskIO.execute(new UiRunnable(scripErrorHandler, 11, event));
            if (responseJson.optInt("statusCode") == 200) {
                String shortUrl = responseJson.optString("shorturl");
                ScripErrorHandler target = this.fragment;
                // Uses the owner's context when it is set and falls back to its second context
                // when it is null.
                Intent intent = target.context != null ? new Intent(target.context, ShareDeepLinkActivity.class) : new Intent(target.fallbackContext, ShareDeepLinkActivity.class);
                intent.putExtra("url", shortUrl);
                target.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        if (loading) {
            // Showing needs an attached owner, since requireActivity throws otherwise; hiding
            // needs no activity.
            ProgressDialogHelper.showProgress(this.fragment.requireActivity());
        } else {
            ProgressDialogHelper.dismissProgress();
        }
    }
}
