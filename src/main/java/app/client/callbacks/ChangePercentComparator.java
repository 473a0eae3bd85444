package app.client.callbacks;

import lorvabex.client.activity.WatchListActivity;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sorts entries by changePercent, highest first. A missing value stops parsing and leaves unread
 * values at 0.0.
 */
public final class ChangePercentComparator implements Comparator {
    public ChangePercentComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        JSONObject jSONObject = (JSONObject) obj;
        JSONObject jSONObject2 = (JSONObject) obj2;
        int i = WatchListActivity.REQUEST_CODE;
        double d = 0.0d;
        double d2 = 0.0d;
        try {
            d2 = Double.parseDouble(jSONObject.get("changePercent").toString());
            d = Double.parseDouble(jSONObject2.get("changePercent").toString());
        } catch (JSONException e) {
        }
        return Double.compare(d, d2);
    }
}
