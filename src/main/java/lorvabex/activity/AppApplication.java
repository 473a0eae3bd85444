package lorvabex.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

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
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showAlertDialog(context, title, message, type));
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Status text shown on the home, reset on each log in. */
    public static String statusText = "";

    /** A new user is logged in: the caches of the previous one go. */
    public void onUserLoggedIn() {
        statusText = "";
        cachedUserData = "";
        userProfile = null;
        watchListJson = "";
        portfolioResponse = "";
        fundDetailResponse = "";
        lastResponse = "";
        cachedResponse = "";
        clientLoginResult = "";
        clientDataCache = "";
        clientFilterCache = "";
        clientReportCache = "";
        clientProfileCache = "";
        refreshConfig();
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
        startActivity(new Intent(this, DomainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    /** Opens the log-in screen afresh. */
    public void restartLogin() {
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION));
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

    /** The analytics wrapper, which writes events to the app log. */
    public final analytics.AppsFlyerHandler appsFlyerHandler = new analytics.AppsFlyerHandler();

    /** Records a screen action with its parameters in the app log. */
    public void eventTrack(android.os.Bundle params, Context context, android.view.View view, String action) {
        app.logging.AppLogger.log("analytics", action + " " + params);
    }

    /** Set when a screen asks the transactions home to open the add-transaction form once it shows. */
    public boolean pendingNavigation;
    /** 1 opens the FD list on its running tab, anything else on the matured tab. */
    public int isTradeTypeFD = 1;
    /** The FD list row to scroll to once the list loads; -1 for none. */
    public int transPos = -1;

    /** The last folio list reply, kept for the folio screens. */
    public static String cachedResponse = "";

    /** The same alert as showAlertDialog, under the names the session and message callbacks call it by. */
    public void showDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    public void showMessageDialog(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    /** Replies cached for the screens that show them: the broker SIP book, the client summary, the home, the balance summary. */
    public static String sipResponse = "";
    public static String clientSummaryResponse = "";
    public static String homeResponse = "";
    public static String balanceSummary = "";
    /** The user data cached at log in, "" once a new log in completes. */
    public static String cachedUserData = "";
    /** The exchange codes the mandate screens are opened with ("1" NSE, "2" BSE, as mandateType). */
    public static final int NSE_MANDATE_RESULT = 1;
    public static final int BSE_MANDATE_RESULT = 2;
    /** The key of the session the goal screens last worked in, "" when cleared. */
    public static String lastSessionKey = "";

    /** A log in has changed the user's settings: the replies cached for the previous ones go. */
    public void refreshConfig() {
        dashboardResponse = "";
        homeResponse = "";
        sipResponse = "";
        clientSummaryResponse = "";
        balanceSummary = "";
        portfolioSummaryResponse = "";
        gainSummaryResponse = "";
        insuranceResponse = "";
        investmentSummary = "";
    }

    /** Writes an app event (e.g. "logout") to the app's log. */
    public void logEvent(String event) {
        app.logging.AppLogger.log("event", event);
    }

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

    /** A broker's opened client: the client login reply, and the client screens' caches emptied on each opening. */
    public static String clientLoginResult = "";
    public static String clientDataCache = "";
    public static String clientFilterCache = "";
    public static String clientReportCache = "";
    public static String clientProfileCache = "";

    /** The home chart's points (date and value), which its date axis labels. */
    public static final java.util.ArrayList<org.json.JSONObject> chartDataList = new java.util.ArrayList<>();

    /** When the client home, its dashboard and the portfolio last fetched fresh data (ms), for their refresh intervals. */
    public long lastRefreshTime;
    public long homeRefreshTime;
    public long portfolioRefreshTime;

    /** The exchange ("1" NSE, "2" BSE, "3" MFU) that transactions use whatever the user's own; empty when none is fixed. */
    public static String DEFAULT_EXCHANGE = "";
    /** The client whose onboarding the broker is continuing (cleared before a pending profile opens). */
    public static String onboardingClientId = "";
    public static String onboardingClientName = "";
    public static String onboardingClientType = "";
    public static String onboardingClientStatus = "";

    /** A short notice with the message, for screens that have no dialog of their own. */
    public void alert(String title, String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Replies the client home keeps between visits: insurance, gain and portfolio summaries. */
    public static String insuranceResponse = "";
    public static String gainSummaryResponse = "";
    public static String portfolioSummaryResponse = "";
    /** Whether the client home shows the one-day change of the portfolio. */
    public boolean showOneDayChange = true;

    /** Set while a screen is opened from the home's quick access, so it returns there. */
    public static boolean isFromDashboard;

    /** When the user last used the app (ms), reset on a user's tap on the home. */
    public long lastActiveTime;

    /** The session key the feature list is kept under, and the overall-gain reply the home keeps. */
    public static final String featureListKey = "features";
    public static String investmentSummary = "";

    /** Who referred this sign-up (from the referral link the app was opened with), "" when no one. */
    public String referralUid = "";
    public String referralLevelNo = "";

    /** The share/bond transactions tab last shown (0 or 1). */
    public int bondTabPosition;

    /** The last portfolio and fund-detail replies, kept for the screens that show them. */
    public static String portfolioResponse = "";
    public static String fundDetailResponse = "";

    /** The signed-in investor's profile (the result of the profile request). */
    public static org.json.JSONObject userProfile;
}
