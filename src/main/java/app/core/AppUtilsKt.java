package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.text.MatchGroupCollection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;

/**
 * Extension functions and helpers for Context, String, View, and JSONArray.
 */
public final class AppUtilsKt {

    /**
     * Maps a transaction type code string (e.g. "NRP", "SWI") to a human-readable name.
     *
     * @param s the raw transaction type abbreviation
     * @return the full human-readable transaction type name, or "Not Available" if unrecognized
     */
    public static String getTransactionTypeName(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Codes are tested in this order and the first match wins. An unrecognised code gives "Not
        // Available".
        return StringsKt.equals(s, "NRP", true) || StringsKt.equals(s, "ESP", true) || StringsKt.equals(s, "EBP", true) ? "Purchase" : StringsKt.equals(s, "DRI", true) || StringsKt.equals(s, "DIR", true) ? "Dividend Reinvestment" : StringsKt.equals(s, "NRS", true) || StringsKt.equals(s, "ESS", true) || StringsKt.equals(s, "EBS", true) ? "Sell" : StringsKt.equals(s, "BON", true) || StringsKt.equals(s, "BOB", true) || StringsKt.equals(s, "BOS", true) ? "Bonus" : StringsKt.equals(s, "STI", true) ? "Systematic Transfer In" : StringsKt.equals(s, "STO", true) ? "Systematic Transfer Out" : StringsKt.equals(s, "SWI", true) ? "Switch In" : StringsKt.equals(s, "SWO", true) ? "Switch Out" : StringsKt.equals(s, "POS", true) ? "Dividend Paid" : StringsKt.equals(s, "POB", true) ? "Interest" : StringsKt.equals(s, "DVP", true) ? "Dividend Payout" : StringsKt.equals(s, "SI", true) ? "Single" : StringsKt.equals(s, "JO", true) ? "Joint" : StringsKt.equals(s, "AS", true) ? "Anyone or Survivor" : StringsKt.equals(s, "ES", true) ? "Either or Survivor" : StringsKt.equals(s, "SIP", true) ? "SIP" : "Not Available";
    }

    /**
     * Maps a holder type code (e.g. "01", "26") to a human-readable name.
     *
     * @param s the raw holder type code
     * @return the full human-readable holder type name, or empty string if unrecognized
     */
    public static String getHolderTypeName(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Known codes are digits, so lower-casing does not change them. For example, "26" gives
        // "NRI Child", and unknown codes give "".
        String lowerCase = s.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return !lowerCase.equals("01") ? !lowerCase.equals("02") ? !lowerCase.equals("03") ? !lowerCase.equals("11") ? !lowerCase.equals("21") ? !lowerCase.equals("24") ? !lowerCase.equals("26") ? !lowerCase.equals("27") ? !lowerCase.equals("28") ? !lowerCase.equals("29") ? "" : "NRI-HUF (NRE)" : "NRI-Minor (NRO)" : "NRI-HUF (NRO)" : "NRI Child" : "NRO" : "NRE" : "NRI-Others" : "HUF" : "On behalf of minor" : "Individual";
    }

    /**
     * Safely converts a String? to a non-null String, returning "" for null, empty or "null" values.
     *
     * @param s2 the nullable string value
     * @return the sanitized string or empty string
     */
    public static String sanitizeString(Object s, String s2) {
        // The receiver is only checked; the result depends only on s2.
        Intrinsics.checkNotNullParameter(s, "<this>");
        try {
            if (s2 != null) {
                // Empty and the literal text "null" are treated the same as a missing value. For
                // example, "null" gives "" and "abc" gives "abc".
                if (s2.length() <= 0 || Intrinsics.areEqual(s2, "null")) {
                    s2 = null;
                }
                return s2 != null ? s2 : "";
            }
            return "";
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Returns the AdditionalSetting of the last entry whose FeatureName matches, ignoring case.
     */
    public static String getFeatureSetting(JSONArray app, String featureName) {
        String result = "";
        try {
            int length = app.length();
            // There is no break, so a later matching entry overwrites an earlier one. An empty
            // array or no match gives "".
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = app.getJSONObject(i);
                if (StringsKt.equals(jsonObject.optString("FeatureName"), featureName, true)) {
                    result = jsonObject.optString("AdditionalSetting");
                    Intrinsics.checkNotNullExpressionValue(result, "optString(...)");
                }
            }
            return result;
        } catch (Throwable throwable) {
            // Any failure, such as an entry that is not an object, propagates unchecked and is not
            // swallowed.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows a Toast with the given message.
     *
     * @param s the message to display
     */
    public static void showToast(Context context, String s) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // String.valueOf turns a null message into the text "null". Duration 0 is the short toast
        // length.
        Toast.makeText(context, String.valueOf(s), Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks whether a package is installed on the device.
     *
     * @param packageName the package to check
     * @return true if the package is installed
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            context.getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks whether a string is null, blank, or "null" ignoring case.
     *
     * @param numCount the string to check
     * @return true if the string has no usable value
     */
    public static boolean isEmptyOrNull(Object s, String numCount) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        if (numCount == null) {
            return true;
        }
        int end = numCount.length() - 1;
        boolean startFound = false;
        int start = 0;
        while (start <= end) {
            // Characters at or below the space code count as whitespace. The loop trims from the
            // front first, then from the back, giving the same result as trim().
            boolean isWhitespace = Intrinsics.compare(numCount.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                }
                end--;
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        CharSequence result = numCount.subSequence(start, end + 1);
        // For example, null, "   " and "null" give true, while " 5 " gives false.
        if (result.toString().length() != 0) {
            if (!StringsKt.equals(numCount, "null", true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the upper-cased code after the last slash, null when there is none,
     * or "" for empty input.
     */
    public static String extractTrailingCode(Object s, String input) {
        MatchGroupCollection groupValues;
        Intrinsics.checkNotNullParameter(s, "<this>");
        Intrinsics.checkNotNullParameter(input, "input");
        boolean notEmpty = true;
        if (input.length() <= 0) {
            notEmpty = false;
        }
        // Empty input returns "" at once and never reaches the regex.
        Object result = !notEmpty ? "" : null;
        if (result == null) {
            // The group must reach the end of the string, so it is the run after the last slash.
            // For example, "funds/AB12" gives "AB12", and "noslash" gives null.
            MatchResult matchResult = new Regex(".*?/([A-Z0-9]+)$").find(input, 0);
            MatchGroup group = (matchResult == null || (groupValues = matchResult.getGroups()) == null) ? null : groupValues.get(1);
            if (group == null || (result = group.getValue()) == null) {
                return null;
            }
        }
        String code = (String) result;
        Locale locale = Locale.ROOT;
        String upperCase = code.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    /**
     * Shows a two-second Snackbar with the given message.
     *
     * @param message the message to display
     */
    public static void showSnackbar(BindingFragment bindingFragment, View view, String message) {
        Intrinsics.checkNotNullParameter(bindingFragment, "<this>");
        // The Snackbar stays up for 2000 ms.
        MintUtils.showTimedSnackbar(view, message, 2000L, 2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original throwable is rethrown unchanged and no
        // wrapper is added.
        throw (T) thrown;
    }
}
