/*
 * Handles the portfolio detail reply. It logs the raw body as an analytics event on the disk IO
 * executor and ends the loading state by showing the content and stopping the shimmer. When status
 * is 0, it stores the first row of result.data in fragment.portfolioDetail and calls
 * showPortfolioDetail.
 */
package app.callbacks;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import app.apidata.AnalyticsEvent;
import app.apidata.AppExecutors;
import app.core.ApiConstants;
import app.time.DateUtils;

public final class PortfolioDetailResponseListener implements com.android.volley.Response.Listener {
    public final HomeFragment fragment;
    public final String uid;

    public PortfolioDetailResponseListener(HomeFragment fragment, String uid) {
        this.fragment = fragment;
        this.uid = uid;
    }

    @Override
    public void onResponse(Object o) {
        String s = (String) o;

        AnalyticsEvent analyticsEvent = new AnalyticsEvent(this.uid, "GET API CONTAINS REQUEST IN URL", s, "Portfolio Detail", DateUtils.formatDateTime(System.currentTimeMillis()), ApiConstants.logSource);
        // Logging is queued before parsing, so even a reply that fails to parse is recorded.
        AppExecutors.getInstance().diskIO.execute(new app.navigation.UiRunnable(this.fragment, 7, analyticsEvent));

        fragment.contentLayout.setVisibility(View.VISIBLE);
        fragment.shimmerLayout.setVisibility(View.GONE);
        fragment.shimmerLayout.stopShimmer();
        try {

            JSONObject details = new JSONObject(s);

            if (details.optInt("status") == 0) {

                // A missing result or data throws here; the catch drops it and portfolioDetail
                // keeps its old value.
                JSONArray resultArray = details.optJSONObject("result").optJSONArray("data");

                JSONObject jsonObject = resultArray.optJSONObject(0);

                fragment.portfolioDetail = jsonObject;
                fragment.showPortfolioDetail();

            }
        } catch (Exception ignored) {
        }
    }
}
