/*
 * Orders two JSON rows by their "changePercent" values, parsed as doubles, so that the larger
 * change comes first.
 */
package app.client.callbacks;

import lorvabex.client.activity.WatchListActivity;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangePercentComparator implements Comparator {
    public ChangePercentComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        JSONObject firstJson = (JSONObject) first;
        JSONObject secondJson = (JSONObject) second;
        // Both values start at zero. If a row has no "changePercent" key, the JSONException is
        // ignored and that row counts as 0. If only the second row lacks it, the first row's value
        // is already parsed.
        double d = 0.0d;
        double d2 = 0.0d;
        try {
            d2 = Double.parseDouble(firstJson.get("changePercent").toString());
            d = Double.parseDouble(secondJson.get("changePercent").toString());
        } catch (JSONException e) {
        }
        // The second row's value comes first in the call, so the order is descending. With 3.2
        // against 1.5, the result is negative, and 3.2 sorts first.
        return Double.compare(d, d2);
    }
}
