package session;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.core.AppUtils;
import app.core.MintUtils;
import app.core.ProgressDialogHelper;
import app.core.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Who a request is for: a broker who has picked a client acts for that client (the session's
 * client object), everyone else for themselves.
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** The picked client's JSON, or an empty object when none is picked. */
    private static JSONObject client(UserSession session) {
        try {
            String client = session.getClientObject();
            return TextUtils.isEmpty(client) ? new JSONObject() : new JSONObject(client);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The uid of the investor the request is for. */
    public static String getInvestorUid(UserSession session) {
        String uid = client(session).optString("uid");
        return uid.isEmpty() ? session.getUid() : uid;
    }

    /** The level number of the investor the request is for. */
    public static String getLevelNo(UserSession session) {
        String levelNo = client(session).optString("levelNo");
        return levelNo.isEmpty() ? session.getLevelNo() : levelNo;
    }

    /** The selectedUser parameter: {"uid":..,"levelNo":..} of the investor the request is for. */
    public static String getSelectedUser(UserSession session) {
        try {
            return new JSONObject().put("uid", getInvestorUid(session)).put("levelNo", getLevelNo(session)).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** "1" for a lead (a sign-up not yet made an investor), whose data requests are not sent. */
    public static String getSessionFlag(UserSession session) {
        return session.getIsLead();
    }

    /** Query parameters every list request carries after its own; none beyond the session cookies. */
    public static String getSessionQuery(UserSession session) {
        return "";
    }

    public static void dismissLoading(Activity activity) {
        ProgressDialogHelper.dismissProgress();
    }
    /** The exchange the user invests through: "1" NSE, "2" BSE, "3" MFU, "0" none allowed. */
    public static String getSelectedExchange(UserSession session) {
        return session.getExchangeType();
    }

    /** A person's name as shown: each word capitalised, the rest lower case ("RAHUL sharma" gives "Rahul Sharma"). */
    public static String formatName(String name) {
        StringBuilder shown = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                shown.append(shown.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
            }
        }
        return shown.toString();
    }

    /** The id a scheme row carries (schid). */
    public static String getSchemeId(JSONObject scheme) {
        return scheme.optString("schid");
    }

    /** The id a scheme row carries, from any scheme list: schid, else schemeId. */
    public static String getSchemeIdFromAll(JSONObject scheme) {
        String schid = scheme.optString("schid");
        return schid.isEmpty() ? scheme.optString("schemeId") : schid;
    }

    /** The logged-in user's type, as the session holds it. */
    public static String getUserType(UserSession session) {
        return session.getUserType();
    }

    public static void hideKeyboard(Activity activity) {
        AppUtils.hideKeyboard(activity);
    }

    /** Notes the user's last exchange with the server, as MintUtils.refreshSession does. */
    public static void refreshSession(Context context) {
        MintUtils.refreshSession(context, UserSession.getInstance(context));
    }

    /** Occupations as the onboarding forms list them, and their codes (same order). */
    public static final String[] occupationNames = {"Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others"};
    public static final String[] occupationCodes = {"01", "02", "03", "04", "05", "06", "07", "08"};

    /** The choices of the NSE PAN/KYC step's spinners. */
    public static final java.util.List<String> occupationOptions = java.util.Arrays.asList(occupationNames);
    public static final java.util.List<String> dobOptions = java.util.Arrays.asList("Date of Birth", "Date of Incorporation");
    public static final java.util.List<String> genderOptions = java.util.Arrays.asList("Male", "Female", "Others");

    /** The codes of a joint holder's email and mobile relation (self, spouse, dependent children, siblings, parents, guardian). */
    public static final String[] relationValues = {"SE", "SP", "DC", "DS", "DP", "GD"};
}
