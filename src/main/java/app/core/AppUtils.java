package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Screen helpers: messages, the keyboard, JSON lists and the debug-mode dialogs. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A short message over the fragment's screen. */
    public static void showMessage(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A message over the screen that holds view, in the given background and text colours. */
    public static void showColoredSnackbar(View view, int backgroundColor, String message, int textColor, Context context) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(backgroundColor);
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(textColor);
        snackbar.show();
    }

    /** A coloured message that runs listener when it is tapped. */
    public static void showSnackbar(View view, int backgroundColor, String message, int textColor, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(backgroundColor);
        ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setTextColor(textColor);
        snackbar.getView().setOnClickListener(listener);
        snackbar.show();
    }

    /** A message over the screen that holds view, shown for durationMillis. */
    public static void showTimedSnackbar(View view, String message, long durationMillis, int flags) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).setDuration((int) durationMillis).show();
    }

    /** A failed request on the fragment's screen, as handleVolleyError shows it. */
    public static void showErrorMessage(VolleyError error, String tag, Fragment fragment, String message) {
        Context context = fragment.requireContext();
        MintUtils.handleVolleyError(error, UserSession.getInstance(context), context, tag);
    }

    /** A failed request of the given path, as handleVolleyError shows it. */
    public static void handleVolleyErrorWithPath(VolleyError error, UserSession session, Context context, String tag, String path) {
        MintUtils.handleVolleyError(error, session, context, tag);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        hideKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    /** Hides the soft keyboard from view. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The array's entries as strings; an absent array gives an empty list. */
    public static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** The weekdays the server allows, as it names them. */
    public static List<String> toWeekDayList(JSONArray array) {
        return toList(array);
    }

    /** The text with its first letter in upper case and the rest in lower case. */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1).toLowerCase(Locale.ENGLISH);
    }

    public static String getJsonString(String key, JSONObject json) {
        return json.optString(key);
    }

    /** A value the session's preferences keep under key; "" when none. */
    public static String getStoredString(UserSession session, String key) {
        return session.prefs.getString(key, "");
    }

    /** Turns debug mode on or off, as MintUtils.showDebugModeDialog does. */
    public static void showDebugModeDialog(Activity activity) {
        MintUtils.showDebugModeDialog(activity);
    }

    /** Tells whether debug mode is on, as MintUtils.showDebugLaunchDialog does. */
    public static void showDebugLaunchDialog(Activity activity) {
        MintUtils.showDebugLaunchDialog(activity);
    }

    /** A failed request on an activity's screen, as handleVolleyError shows it. */
    public static void showErrorMessage(VolleyError error, String tag, Context context, String message) {
        MintUtils.handleVolleyError(error, UserSession.getInstance(context), context, tag);
    }
}
