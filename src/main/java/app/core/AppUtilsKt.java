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
     * @param code the raw transaction type abbreviation
     * @return the full human-readable transaction type name, or "Not Available" if unrecognized
     */
    public static String getTransactionTypeName(String code) {
        Intrinsics.checkNotNullParameter(code, "s");
        // Codes are tested in this order and the first match wins. An unrecognised code gives "Not
        // Available".
        return StringsKt.equals(code, "NRP", true) || StringsKt.equals(code, "ESP", true) || StringsKt.equals(code, "EBP", true) ? "Purchase" : StringsKt.equals(code, "DRI", true) || StringsKt.equals(code, "DIR", true) ? "Dividend Reinvestment" : StringsKt.equals(code, "NRS", true) || StringsKt.equals(code, "ESS", true) || StringsKt.equals(code, "EBS", true) ? "Sell" : StringsKt.equals(code, "BON", true) || StringsKt.equals(code, "BOB", true) || StringsKt.equals(code, "BOS", true) ? "Bonus" : StringsKt.equals(code, "STI", true) ? "Systematic Transfer In" : StringsKt.equals(code, "STO", true) ? "Systematic Transfer Out" : StringsKt.equals(code, "SWI", true) ? "Switch In" : StringsKt.equals(code, "SWO", true) ? "Switch Out" : StringsKt.equals(code, "POS", true) ? "Dividend Paid" : StringsKt.equals(code, "POB", true) ? "Interest" : StringsKt.equals(code, "DVP", true) ? "Dividend Payout" : StringsKt.equals(code, "SI", true) ? "Single" : StringsKt.equals(code, "JO", true) ? "Joint" : StringsKt.equals(code, "AS", true) ? "Anyone or Survivor" : StringsKt.equals(code, "ES", true) ? "Either or Survivor" : StringsKt.equals(code, "SIP", true) ? "SIP" : "Not Available";
    }

    /**
     * Maps a holder type code (e.g. "01", "26") to a human-readable name.
     *
     * @param code the raw holder type code
     * @return the full human-readable holder type name, or empty string if unrecognized
     */
    public static String getHolderTypeName(String code) {
        Intrinsics.checkNotNullParameter(code, "s");
        // Known codes are digits, so lower-casing does not change them. For example, "26" gives
        // "NRI Child", and unknown codes give "".
        String lowerCase = code.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return !lowerCase.equals("01") ? !lowerCase.equals("02") ? !lowerCase.equals("03") ? !lowerCase.equals("11") ? !lowerCase.equals("21") ? !lowerCase.equals("24") ? !lowerCase.equals("26") ? !lowerCase.equals("27") ? !lowerCase.equals("28") ? !lowerCase.equals("29") ? "" : "NRI-HUF (NRE)" : "NRI-Minor (NRO)" : "NRI-HUF (NRO)" : "NRI Child" : "NRO" : "NRE" : "NRI-Others" : "HUF" : "On behalf of minor" : "Individual";
    }

    /**
     * Safely converts a String? to a non-null String, returning "" for null, empty or "null" values.
     *
     * @param value the nullable string value
     * @return the sanitized string or empty string
     */
    public static String sanitizeString(Object receiver, String value) {
        // The receiver is only checked; the result depends only on value.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        try {
            if (value != null) {
                // Empty and the literal text "null" are treated the same as a missing value. For
                // example, "null" gives "" and "abc" gives "abc".
                if (value.length() <= 0 || Intrinsics.areEqual(value, "null")) {
                    value = null;
                }
                return value != null ? value : "";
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
     * @param message the message to display
     */
    public static void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // String.valueOf turns a null message into the text "null".
        Toast.makeText(context, String.valueOf(message), Toast.LENGTH_SHORT).show();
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
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks whether a string is null, blank, or "null" ignoring case.
     *
     * @param value the string to check
     * @return true if the string has no usable value
     */
    public static boolean isEmptyOrNull(Object receiver, String value) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (value == null) {
            return true;
        }
        int end = value.length() - 1;
        boolean startFound = false;
        int start = 0;
        while (start <= end) {
            // Characters at or below the space code count as whitespace. The loop trims from the
            // front first, then from the back, giving the same result as trim().
            boolean isWhitespace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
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
        CharSequence result = value.subSequence(start, end + 1);
        // For example, null, "   " and "null" give true, while " 5 " gives false.
        if (result.toString().length() != 0) {
            if (!StringsKt.equals(value, "null", true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the upper-cased code after the last slash, null when there is none,
     * or "" for empty input.
     */
    public static String extractTrailingCode(Object receiver, String input) {
        MatchGroupCollection groupValues;
        Intrinsics.checkNotNullParameter(receiver, "<this>");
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
