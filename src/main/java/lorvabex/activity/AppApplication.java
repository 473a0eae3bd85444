package lorvabex.activity;

import android.app.AlertDialog;
import android.content.Context;

import app.callbacks2.HiltApplication;
import app.core.UserSession;

/**
 * The app's Application (named in the manifest). Hilt's base injects it in onCreate; it holds the
 * app-wide dialog helper.
 */
public class AppApplication extends HiltApplication {
    /** The client dashboard reply last fetched, "" before the first. */
    public static String dashboardResponse = "";

    /** An alert with the title and message; type is "error", "message" or "sessionExpired". */
    public void showAlertDialog(Context context, String title, String message, String type) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Status text shown on the home, reset on each log in. */
    public static String statusText = "";

    /** A new user is logged in: the caches of the previous one go. */
    public void onUserLoggedIn() {
        statusText = "";
    }

    /** Forgets the logged-in user (used when the PIN is reset). */
    public void clearUserData() {
        UserSession session = UserSession.getInstance(this);
        session.clearUserData();
        session.setAppLockEnabled(false);
        session.setAppLockType("");
        session.setScreenLock(false);
    }
    /** The fact sheet's NAV chart: its entries and, at the same index, the NAV points they plot. */
    public static final java.util.ArrayList<com.github.mikephil.charting.data.Entry> navChartEntries = new java.util.ArrayList<>();
    public static final java.util.ArrayList<org.json.JSONObject> navChartData = new java.util.ArrayList<>();

    /** The last watchlist reply, which the watchlist screen lists. */
    public static String watchListJson = "";
    /** The exchange ("1" NSE, "2" BSE) whose mandates a guest's mandate list shows. */
    public static String mandateType = "";
}
