package lorvabex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import app.callbacks2.HiltApplication;
import app.core.UserSession;

/**
 * The app's Application (named in the manifest). Hilt's base injects it in onCreate; it holds the
 * app-wide dialog helper.
 */
public class AppApplication extends HiltApplication {
    /** Read by the payment and menu screens. */
    public static boolean D;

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

    /** Ends the user's session on this device and opens the domain screen, where log in starts. */
    public void logout(String screenId) {
        UserSession session = UserSession.getInstance(this);
        session.clearUserData();
        session.setConnectSid("");
        session.setCux("");
        session.setReAuth("");
        startActivity(new Intent(this, DomainActivity.class).setFlags(335642624));
    }

    /** Opens the log-in screen afresh. */
    public void restartLogin() {
        startActivity(new Intent(this, LoginActivity.class).setFlags(335642624));
    }
    /** The fact sheet's NAV chart: its entries and, at the same index, the NAV points they plot. */
    public static final java.util.ArrayList<com.github.mikephil.charting.data.Entry> navChartEntries = new java.util.ArrayList<>();
    public static final java.util.ArrayList<org.json.JSONObject> navChartData = new java.util.ArrayList<>();

    /** The last watchlist reply, which the watchlist screen lists. */
    public static String watchListJson = "";
    /** Debug mode (50 taps on the dashboard logo) logs API replies. */
    public static boolean debugMode;
    /** The exchange ("1" NSE, "2" BSE) whose mandates a guest's mandate list shows. */
    public static String mandateType = "";

    // The sign-up tokens, cleared once registration succeeds.
    public String sessionToken = "";
    public String refreshToken = "";

    // The onboarding that the incomplete-profile screens continue (IIN, application id, status, route).
    public static String onboardingIin = "";
    public static String onboardingAppId = "";
    public static String onboardingStatus = "";
    public static String onboardingRoute = "";
    // The last raw reply of the portfolio summary request.
    public static String lastResponse = "";
}
