/*
 * Formats NAV chart axis labels using the shared static list AppApplication.navChartData, which
 * must be filled before the chart draws. Only the opening entry and the closing entry get a date;
 * every other entry gets an empty label. Any exception also yields an empty label, such as an
 * empty list or an index out of range.
 */
package app.factsheet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.core.MintUtils;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/* Labels only the first and the last axis entries with the matching NAV date. */
public final class NavDateAxisFormatter extends ValueFormatter {
    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        JSONObject entry;
        Intrinsics.checkNotNullParameter(axis, "axis");
        try {
            // Default label for every position other than the two dated ones.
            String label = "";
            // Assumes AppApplication.navChartData is ordered like the axis: the first entry gets element 0's date,
            // and the closing entry gets the last element's date.
            if (axis.mEntries[0] == value) {
                entry = AppApplication.navChartData.get(0);
            } else {
                // Number of labels the axis computed for this layout.
                int entryCount = axis.mEntryCount;
                // With six labels or fewer, the closing label is the last one. For example, with
                // five entries, index 4 gets the final date.
                if (entryCount <= 6) {
                    if (!(axis.mEntries[entryCount - 1] == value)) {
                        return label;
                    }
                    ArrayList<JSONObject> arrayList = AppApplication.navChartData;
                    entry = arrayList.get(arrayList.size() - 1);
                } else if (entryCount > 6) {
                    int closingIndex = entryCount - 2;
                    if (!(axis.mEntries[closingIndex] == value)) {
                        return label;
                    }
                    ArrayList<JSONObject> arrayList = AppApplication.navChartData;
                    entry = arrayList.get(arrayList.size() - 1);
                } else {
                    if (!(axis.mEntries[entryCount - 1] == value)) {
                        return label;
                    }
                    ArrayList<JSONObject> arrayList = AppApplication.navChartData;
                    entry = arrayList.get(arrayList.size() - 1);
                }
            }
            // optString returns an empty string when "navDate" is missing; the text is passed to
            // formatIsoToMonthYear.
            String navDate = entry.optString("navDate");
            Intrinsics.checkNotNullExpressionValue(navDate, "optString(...)");
            return MintUtils.formatIsoToMonthYear(navDate);
        } catch (Exception unused) {
            return "";
        }
    }
}
