/*
 * Success listener for the FilterFragment list request. First it updates review-prompt counters in
 * the BrokerActivity's session preferences. Unless IsThumbUp is set, the app-open count rises, and
 * the review date is reset, when the last review is eight or more days old with over ten opens, or
 * when that date is not today. The count is then saved. Next it parses the JSON reply, collects
 * result.data rows, and shows them or the empty view.
 */
package ui.broker;

import android.view.View;
import lorvabex.broker.activity.BrokerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import session.SessionUtils;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReviewResponseListener implements Response.Listener {
    public final FilterFragment owner;
    public final int page;

    public ReviewResponseListener(FilterFragment owner) {
        this.owner = owner;
        this.page = 1;
    }

    @Override
    public final void onResponse(Object response) {
        String responseText = (String)response;
        BrokerActivity activity = this.owner.brokerActivity;
        // Stays 0 when there is no BrokerActivity; only the activity branch reads the stored
        // count.
        int appOpenCount = 0;
        if (activity != null) {
            int screenCount = activity.appSession.prefs.getInt("countOfScreen", 0) + 1;
            appOpenCount = activity.appSession.prefs.getInt("countOfAppOpen", 0);
            int actioncount = activity.appSession.prefs.getInt("countOfActionCount", 0);
            boolean thumbDown = activity.appSession.prefs.getBoolean("IsThumbDown", false);
            boolean thumbUp = activity.appSession.prefs.getBoolean("IsThumbUp", false);
            // When IsThumbUp is true, nothing in this block runs and no counter is written.
            if (!thumbUp) {
                boolean reviewShown = activity.appSession.prefs.getBoolean("hasFirstTimeReviewShown", false);
                long diff;
                // Without a first review shown, the date checks are skipped and the stored open
                // count is written back unchanged below.
                if (reviewShown) {
                    String shownDateStr = activity.appSession.prefs.getString("shownDateOfReview", "");
                    Date shownDate = null;
                    try {
                        // Dates are kept as day-month-year strings, so the parsed time is midnight
                        // of that day in the default time zone.
                        shownDate = new SimpleDateFormat("dd-MM-yyyy").parse(shownDateStr);
                    } catch (Exception e) {
                    }

                    long timeStamp = shownDate.getTime();
                    long currTime = (new Date()).getTime();
                    diff = currTime - timeStamp;
                    // 86400000 ms is one day, so a review date nine and a half days back gives
                    // daysSinceShown = 9.
                    long daysSinceShown = diff / 86400000;
                    // Example: last review nine days ago with 12 opens gives daysSinceShown 9, so
                    // the count becomes 13 and the review date is reset.
                    if (daysSinceShown >= 8L && appOpenCount > 10) {
                        appOpenCount++;
                        activity.appSession.setReviewDate(app.core.DateUtilsKt.getCurrentDate());
                    }
                    Date now = new Date();
                    String appOpenDateStr = "";

                    try {
                        appOpenDateStr = new SimpleDateFormat("dd-MM-yyyy").format(now);
                    } catch (Exception e) {
                    }

                    // shownDate is still the value read before any reset, so after the eight-day
                    // branch this comparison also differs and the count rises again: 12 becomes
                    // 14.
                    String openDateStr = new SimpleDateFormat("dd-MM-yyyy").format(shownDate);
                    boolean sameDate = openDateStr.equalsIgnoreCase(appOpenDateStr);
                    if (!sameDate) {
                        appOpenCount++;
                        activity.appSession.setReviewDate(app.core.DateUtilsKt.getCurrentDate());
                    }
                }

                activity.appSession.setAppOpenCount(appOpenCount);
            }
        } else {
            // When brokerActivity is null, the mainActivity title is set to an empty string
            // instead and no counters change.
            this.owner.mainActivity.setTitleText("");
        }
        ArrayList<JSONObject> rows = new ArrayList<>();
        if (this.page > 1) {
            rows.addAll(this.owner.adapter.items);
        }

        try {
            JSONObject reply = new JSONObject(responseText);
            // optInt gives 0 for a missing status, so only a present non-zero status skips
            // collecting rows.
            if (reply.optInt("status") == 0) {
                // A missing result or data throws inside the try; the catch drops it, and rows
                // keeps whatever was added before the failure.
                JSONArray data = reply.optJSONObject("result").optJSONArray("data");
                int i = 0;

                for (int count = data.length(); i < count; ++i) {
                    JSONObject row = data.getJSONObject(i);
                    rows.add(row);
                }
            }
        } catch (Exception e) {
        } finally {
            // The finally block runs whether parsing worked or not, so the loader always stops and
            // the list is shown.
            this.owner.loadingView.stopShimmer();
            this.owner.loadingView.setVisibility(View.GONE);
            this.owner.listLayout.setVisibility(View.VISIBLE);
            // An empty or failed reply gives the adapter a new empty list and shows emptyView;
            // otherwise the collected rows replace the adapter items.
            if (rows.size() > 0) {
                this.owner.adapter.setItems(rows);
                this.owner.emptyView.setVisibility(View.GONE);
            } else {
                this.owner.adapter.setItems(new ArrayList<>());
                this.owner.emptyView.setVisibility(View.VISIBLE);
            }

        }

    }
}
