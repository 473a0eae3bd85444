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

    /** The tenant's app configuration (layout, FeatureList, SectionList) as JSON. */
    public static JSONObject getAppConfig(UserSession session) {
        return session.getDashboardSettings();
    }

    public static JSONObject getFeatureConfig(UserSession session) {
        return getAppConfig(session);
    }

    public static JSONObject parseAppConfig(UserSession session) {
        return getAppConfig(session);
    }

    // Onboarding form options (labels as the spinners show them, codes as the server takes them,
    // in the same order).
    public static final String[] RELATION_LABELS = {"Father", "Mother", "Spouse", "Son", "Daughter", "Brother", "Sister", "Grand Father", "Grand Mother", "Others"};
    public static final String[] RELATION_CODES = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public static final String[] GUARDIAN_RELATION_LABELS = {"Father", "Mother", "Legal Guardian"};
    public static final String[] GUARDIAN_RELATION_CODES = {"1", "2", "11"};
    /** Whose mobile number or email it is (the family declaration). */
    public static final String[] MOBILE_RELATIONS = {"SE", "SP", "DC", "DS", "DP", "GD"};
    public static final String[] EMAIL_RELATIONS = MOBILE_RELATIONS;
    public static final String[] HOLDING_NAMES = {"Single", "Joint", "Anyone or Survivor"};
    public static final String[] HOLDING_CODES = {"SI", "JO", "AS"};
    public static final String[] OCCUPATIONS = {"Select Occupation", "Business", "Service", "Professional", "Agriculturist", "Retired", "Housewife", "Student", "Others"};
    public static final String[] OCCUPATION_CODES = {"", "01", "02", "03", "04", "05", "06", "07", "08"};
    public static final String[] occupationLabels = OCCUPATIONS;
    public static final String[] occupationCodes = OCCUPATION_CODES;
    public static final String[] FINANCIAL_OPTIONS = {"Select", "Yes", "No"};
    public static final String[] KRA_OPTIONS = {"Select KRA", "CVL", "NDML", "DOTEX", "CAMS", "KARVY"};
    public static final String[] REJECTION_OPTIONS = {"Select Reason", "PAN mismatch", "Name mismatch", "Address proof unclear", "Signature mismatch", "Others"};
    public static final String[] bankOptions = {"Existing Bank", "New Bank"};

    // The onboarding forms' option lists (labels, and the codes the exchanges take in the same order).
    public static final String[] holdingTypes = {"Single", "Joint", "Anyone or Survivor"};
    /** Whose mobile or email a joint holder gives. */
    public static final String[] relations = {"Self", "Spouse", "Dependent Children", "Dependent Siblings",
            "Dependent Parents", "Guardian"};
    /** A nominee's relation to the investor. */
    public static final String[] relationNames = {"Father", "Mother", "Spouse", "Son", "Daughter", "Brother",
            "Sister", "Grand Father", "Grand Mother", "Others"};
    public static final String[] relationCodes = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10"};
    public static final String[] spinnerLabels = relationNames;
    public static final String[] occupationItems = {"Private Sector Service", "Public Sector Service", "Business",
            "Professional", "Agriculturist", "Retired", "Housewife", "Student", "Government Service", "Others"};
    public static final String[] professionItems = occupationItems;
    /** Countries of birth, by the ISO code FATCA takes. */
    public static final String[] placeOfBirthCodes = {"IN", "US", "GB", "AE", "SG", "CA", "AU", "DE", "FR", "JP"};
    /** Nominee authentication: whether to nominate, and how each nominee is authenticated. */
    public static final String[] mainSpinnerItems = {"Yes, I wish to nominate", "No, I do not wish to nominate"};
    public static final String[] nomineeSpinnerItems = {"OTP", "eSign"};

    /** Occupations as the onboarding forms list them, and their codes (same order). */
    public static final String[] occupationNames = OCCUPATIONS;

    /** The choices of the NSE PAN/KYC step's spinners. */
    public static final java.util.List<String> occupationOptions = java.util.Arrays.asList(occupationNames);
    public static final java.util.List<String> dobOptions = java.util.Arrays.asList("Date of Birth", "Date of Incorporation");
    public static final java.util.List<String> genderOptions = java.util.Arrays.asList("Male", "Female", "Others");

    /**
     * A transaction type as shown: the order sub-types by name (NRP purchase, SIP, SWO switch, STP,
     * SWP, NRS redeem), any other type with a capital first letter; a shown name stays as it is.
     */
    public static String formatTxnType(String type) {
        switch (type.toUpperCase(java.util.Locale.ROOT)) {
            case "NRP":
                return "Purchase";
            case "SWO":
                return "Switch";
            case "NRS":
                return "Redeem";
            default:
                return type.isEmpty() ? type : type.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + type.substring(1).toLowerCase(java.util.Locale.ROOT);
        }
    }
    public static final String[] RELATION_VALUES = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11",
            "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22"};
    public static final String[] RELATION_NAMES = RELATION_LABELS;
    /** A minor nominee's guardian choices. */
    public static final String[] DROPDOWN_OPTIONS = {"Father", "Mother", "Court appointed legal guardian"};
    public static final String[] maritalStatusOptions = {"Single", "Married", "Others"};
    public static final String[] incomeSlabOptions = {"Below 1 Lakh", "1 to 5 Lakh", "5 to 10 Lakh",
            "10 to 25 Lakh", "25 Lakh to 1 Crore", "Above 1 Crore"};

    /** The server's "error" field as shown under its message: a JSON array gives one line per entry, other text stays. */
    public static String formatError(String error) {
        try {
            org.json.JSONArray errors = new org.json.JSONArray(error);
            StringBuilder lines = new StringBuilder();
            for (int i = 0; i < errors.length(); i++) {
                if (i > 0) lines.append('\n');
                lines.append(errors.optString(i));
            }
            return lines.toString();
        } catch (JSONException e) {
            return error;
        }
    }

    /** FATCA sources of wealth and the code sent for each (same positions). */
    public static final String[] wealthSources = {"Salary", "Business Income", "Gift", "Ancestral Property",
            "Rental Income", "Prize Money", "Royalty", "Others"};
    public static final String[] wealthSourceCodes = {"01", "02", "03", "04", "05", "06", "07", "08"};
    /** FATCA identification document types and the code sent for each (same positions). */
    public static final String[] docTypes = {"Passport", "Election ID Card", "PAN Card", "ID Card",
            "Driving License", "Aadhaar Letter", "NREGA Job Card", "TIN", "Others"};
    public static final String[] docTypeCodes = {"A", "B", "C", "D", "E", "G", "H", "T", "Z"};

    /* Names the dispatchers call the session helpers above by. */

    /** "1" for a lead, as getSessionFlag. */
    public static String flag(UserSession session) {
        return getSessionFlag(session);
    }

    public static String getKycFlag(UserSession session) {
        return getSessionFlag(session);
    }

    public static String getLoginFlag(UserSession session) {
        return getSessionFlag(session);
    }

    public static String getSessionType(UserSession session) {
        return getSessionFlag(session);
    }

    public static String getReportBlockedFlag(UserSession session) {
        return getSessionFlag(session);
    }

    /** The selectedUser parameter, as getSelectedUser. */
    public static String getUser(UserSession session) {
        return getSelectedUser(session);
    }

    public static String selectedUser(UserSession session) {
        return getSelectedUser(session);
    }

    /** The uid of the investor the request is for, as getInvestorUid. */
    public static String getUid(UserSession session) {
        return getInvestorUid(session);
    }

    /** The query every list request carries, as getSessionQuery. */
    public static String query(UserSession session) {
        return getSessionQuery(session);
    }

    /** Closes the screen once its work is done. */
    public static void handleFinish(Activity activity) {
        activity.finish();
    }

    /** A bank branch as the account cards show it: trimmed, and blank for a JSON null. */
    public static String formatBranch(String branch) {
        return branch == null || "null".equals(branch) ? "" : branch.trim();
    }

    /** The codes of a joint holder's email and mobile relation, in the order of relations. */
    public static final String[] relationValues = MOBILE_RELATIONS;

    /** The exchange whose mandate form the profile menu opens: "1" NSE, "2" BSE (the user's exchange). */
    public static String getMandateType(UserSession session) {
        return session.getExchange();
    }

    /** The bank proof documents the bank form offers, in its spinner's order. */
    public static final String[] proofTypes = {"Cancelled Cheque", "Bank Statement", "Passbook"};

    /** The insurance links of the firm (name, link) from the session's settings. */
    public static java.util.List<JSONObject> getInsuranceList(UserSession session) {
        java.util.ArrayList<JSONObject> list = new java.util.ArrayList<>();
        try {
            org.json.JSONArray items = new JSONObject(session.getSettingsJson()).optJSONArray("insuranceList");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(items.getJSONObject(i));
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    /** An amount in rupees without paise, e.g. 150000 gives "₹1,50,000". */
    public static void setAmountText(android.widget.TextView view, double amount) {
        java.text.NumberFormat rupees = java.text.NumberFormat.getCurrencyInstance(new java.util.Locale("en", "in"));
        rupees.setMaximumFractionDigits(0);
        view.setText(rupees.format(amount));
    }

    public static void setCurrencyValue(android.widget.TextView view, double amount, Context context) {
        setAmountText(view, amount);
    }

    /** A percentage to two places, e.g. 12.345 gives "12.35%". */
    public static void setPercentValue(android.widget.TextView view, double percent, Context context) {
        view.setText(String.format(java.util.Locale.US, "%.2f%%", percent));
    }

    /** Whose mobile and e-mail these are (self, spouse, dependent child, sibling, parent, guardian). */
    public static final String[] declarationFlags = {"SE", "SP", "DC", "DS", "DP", "GD"};

    /** The tenant's custom links (title, link, image) as home section items. */
    public static java.util.List<JSONObject> getCustomLinks(UserSession session) {
        java.util.List<JSONObject> links = new java.util.ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(session.getCustomLinks());
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i) != null) links.add(array.optJSONObject(i));
            }
        } catch (org.json.JSONException e) {
            // no links
        }
        return links;
    }

    /** An amount as setAmountText writes it, green when it is a gain and red when a loss. */
    public static void setAmountWithColor(android.widget.TextView view, double amount, Context context) {
        setAmountText(view, amount);
        setSignColor(view, amount, context);
    }

    public static void setPercentWithColor(android.widget.TextView view, double percent, Context context) {
        setPercentValue(view, percent, context);
        setSignColor(view, percent, context);
    }

    private static void setSignColor(android.widget.TextView view, double value, Context context) {
        if (value != 0) {
            view.setTextColor(androidx.core.content.ContextCompat.getColor(context, value > 0 ? com.iw.jksecurities.R.color.marketGreen : com.iw.jksecurities.R.color.red));
        }
    }

    /** The query of the user's details request, as getSessionQuery. */
    public static String getUserQuery(UserSession session) {
        return getSessionQuery(session);
    }

    /** The client a request is for: investor, selected user and level, as a query. */
    public static String getClientParams(UserSession session) {
        return "investorUid=" + getInvestorUid(session) + "&selectedUser=" + getSelectedUser(session) + "&levelNo=" + getLevelNo(session);
    }

    /** The exchange the user trades on ("1" NSE, "2" BSE, "3" MFU). */
    public static String getPlatformType(UserSession session) {
        return session.getPlatformType();
    }

    /** The status of the onboarding that the incomplete-profile screens continue (AppApplication.onboardingStatus). */
    public static String getOnboardingStatus(UserSession session) {
        return lorvabex.activity.AppApplication.onboardingStatus;
    }

    /** "1" for a lead, whose orders are not placed, as getSessionFlag. */
    public static String getAccessFlag(UserSession session) {
        return getSessionFlag(session);
    }

    /** NSE onboarding: whose email or mobile it is, the guardian's relation, and the process mode, as codes in spinner order. */
    public static final String[] NSE_CONTACT_RELATIONS = MOBILE_RELATIONS;
    public static final String[] NSE_GUARDIAN_RELATIONS = GUARDIAN_RELATION_CODES;
    public static final String[] NSE_PROCESS_MODES = {"D", "P"};

    /** MFU onboarding step one, as codes in spinner order: whose email or mobile it is (for an adult,
     * and for a minor and the guardian), the guardian's relation and the proof of that relation. */
    public static final String[] MFU_CONTACT_RELATIONS = MOBILE_RELATIONS;
    public static final String[] MFU_MINOR_CONTACT_RELATIONS = MOBILE_RELATIONS;
    public static final String[] MFU_GUARDIAN_RELATIONS = GUARDIAN_RELATION_CODES;
    public static final String[] MFU_RELATIONSHIP_PROOFS = {"BC", "PP", "CO", "OT"};

    /** MFU's codes of the bank proofs, by the proof spinner's position (cheque, statement, passbook, letter). */
    public static final String[] proofCodes = {"14", "15", "77", "78"};

    /** "1" for a guest (the "demo" host of a session with no firm), whose onboarding saves are not sent; a lead saves his steps. */
    public static String getDemoFlag(UserSession session) {
        return session.isGuest() ? "1" : "0";
    }

    /** Log out (the server ends the session, then the app forgets the user), as app.session.SessionUtils. */
    public static void logout(Activity activity) {
        app.session.SessionUtils.logout(activity);
    }
}
