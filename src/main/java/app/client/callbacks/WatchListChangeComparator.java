/*
 * Sorts watch-list JSON rows by their "changePercent" values. A sort order of 0 gives ascending
 * order and any other value gives descending. Each comparison also sets the watch-list activity's
 * pageSize to match the chosen order.
 */
package app.client.callbacks;

import lorvabex.client.activity.WatchListActivity;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class WatchListChangeComparator implements Comparator {
    /**
     * 0 selects ascending order; any other value selects descending.
     */
    public final int sortOrder;
    public final WatchListActivity watchListActivity;

    public WatchListChangeComparator(int i, WatchListActivity watchListActivity2) {
        this.sortOrder = i;
        this.watchListActivity = watchListActivity2;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i = this.sortOrder;
        WatchListActivity watchListActivity2 = this.watchListActivity;
        JSONObject firstJson = (JSONObject) first;
        JSONObject secondJson = (JSONObject) second;
        Intrinsics.checkNotNullParameter(watchListActivity2, "this$0");
        // A row without "changePercent" makes get throw a JSONException, which is ignored, so that
        // row counts as 0.
        double d = 0.0d;
        double d2 = 0.0d;
        try {
            d2 = Double.parseDouble(firstJson.get("changePercent").toString());
            d = Double.parseDouble(secondJson.get("changePercent").toString());
        } catch (JSONException e) {
        }
        // For rows of 2.5 and -1.0, order 0 gives compare(2.5, -1.0) = 1, so 2.5 sorts after -1.0.
        // Any other order gives -1, so 2.5 sorts first.
        if (i == 0) {
            // pageSize is written on every comparison, so after a sort it holds 1 for ascending
            // and 0 for descending. An empty or one-row list runs no comparisons and leaves it
            // unchanged.
            watchListActivity2.pageSize = 1;
            return Double.compare(d2, d);
        } else {
            watchListActivity2.pageSize = 0;
            return Double.compare(d, d2);
        }
    }
}
