/*
 * Orders JSON rows by one field chosen by key: names as upper-cased strings, amounts as doubles
 * and the two date fields as parsed instants. Each branch computes an ascending result and flips
 * its sign when ascending is false. A key outside the handled set makes every pair equal.
 */
package app.core;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key comparator used to sort JSON rows by issuer, fixedAssetName, currentValue,
 * purchaseValue, maturityDate or allotmentDate.
 * Dates are parsed using isoUtcFormat, names are uppercase-compared, and numbers
 * are double-compared. The result is negated if ascending is false.
 */
public final class KeyComparator implements Comparator {

    /**
     * Expected to be one of issuer, fixedAssetName, currentValue, purchaseValue, maturityDate or
     * allotmentDate. It is matched exactly, case included.
     */
    public final String key;
    public final boolean ascending;

    public KeyComparator(String key, boolean ascending) {
        this.key = key;
        this.ascending = ascending;
    }

    @Override
    public int compare(Object first, Object second) {
        JSONObject a = (JSONObject) first;
        JSONObject b = (JSONObject) second;
        Intrinsics.checkNotNullParameter(key, "$key");
        String sortKey = key;
        switch (sortKey) {
            // Both keys compare the fixedAssetName field. A missing name counts as "" and sorts
            // first when ascending.
            case "issuer":
            case "fixedAssetName":
                String aName = a.optString("fixedAssetName", "");
                Intrinsics.checkNotNullExpressionValue(aName, "optString(...)");
                // Upper-casing with the default locale makes "abc" and "ABC" tie. Ordering is by
                // UTF-16 code unit, not by collation.
                Locale loc = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(loc, "getDefault(...)");
                String left = aName.toUpperCase(loc);
                Intrinsics.checkNotNullExpressionValue(left, "toUpperCase(...)");

                String bName = b.optString("fixedAssetName", "");
                Intrinsics.checkNotNullExpressionValue(bName, "optString(...)");
                Locale loc2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(loc2, "getDefault(...)");
                String right = bName.toUpperCase(loc2);
                Intrinsics.checkNotNullExpressionValue(right, "toUpperCase(...)");

                int cmp = left.compareTo(right);
                return ascending ? cmp : -cmp;

            case "currentValue":
                // A missing or non-numeric value counts as 0.0. For example, descending with 500
                // and 200 gives Double.compare 1, which is negated to -1, so the 500 row comes
                // first.
                double aVal1 = a.optDouble(sortKey, 0.0d);
                double bVal1 = b.optDouble(sortKey, 0.0d);
                int cmp2 = Double.compare(aVal1, bVal1);
                return ascending ? cmp2 : -cmp2;

            case "purchaseValue":
                double aVal2 = a.optDouble(sortKey, 0.0d);
                double bVal2 = b.optDouble(sortKey, 0.0d);
                int cmp3 = Double.compare(aVal2, bVal2);
                return ascending ? cmp3 : -cmp3;

            case "maturityDate":
                String aStr1 = a.optString(sortKey);
                Date aDate;
                try {
                    Date parsed = aStr1 != null ? DateUtilsKt.isoUtcFormat.parse(aStr1) : null;
                    aDate = parsed != null ? parsed : new Date(0L);
                } catch (Exception e) {
                    aDate = new Date(0L);
                }
                String bStr1 = b.optString(sortKey);
                Date bDate;
                try {
                    Date parsed = bStr1 != null ? DateUtilsKt.isoUtcFormat.parse(bStr1) : null;
                    bDate = parsed != null ? parsed : new Date(0L);
                } catch (Exception e) {
                    bDate = new Date(0L);
                }
                int cmp4 = aDate.compareTo(bDate);
                return ascending ? cmp4 : -cmp4;

            case "allotmentDate":
                String aStr2 = a.optString(sortKey);
                Date aDate2;
                try {
                    // Same parsing and epoch fallback as the maturityDate branch.
                    Date parsed = aStr2 != null ? DateUtilsKt.isoUtcFormat.parse(aStr2) : null;
                    aDate2 = parsed != null ? parsed : new Date(0L);
                } catch (Exception e) {
                    aDate2 = new Date(0L);
                }
                String bStr2 = b.optString(sortKey);
                Date bDate2;
                try {
                    Date parsed = bStr2 != null ? DateUtilsKt.isoUtcFormat.parse(bStr2) : null;
                    bDate2 = parsed != null ? parsed : new Date(0L);
                } catch (Exception e) {
                    bDate2 = new Date(0L);
                }
                int cmp5 = aDate2.compareTo(bDate2);
                return ascending ? cmp5 : -cmp5;

            default:
                // Every pair ties here, so a stable sort keeps the input order.
                return ascending ? 0 : -0;
        }
    }
}
