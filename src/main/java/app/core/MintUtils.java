package app.core;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.iw.jksecurities.R;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import com.iw.jksecurities.R;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Request helpers: the headers every backend call sends, the session cookies kept from replies,
 * and texts built from replies.
 */
public final class MintUtils {
    private MintUtils() {
    }

    /** The one request queue every request goes through, made on first use. */
    private static com.android.volley.RequestQueue requestQueue;

    public static synchronized com.android.volley.RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /** The app's headers and the session cookies as one cookie header. */
    public static Map<String, String> getHeaders(UserSession session) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "MintApp");
        headers.put("appAndroidVersion", "1.6.5");
        headers.put("isCustomApp", "0");
        headers.put("deviceVendorCode", Build.ID);
        headers.put("mintAndroidRelease", "16");
        headers.put("cookie", "connect.sid=" + session.getConnectSid() + "; c_ux=" + session.getCux() + "; reAuth=" + session.getReAuth());
        return headers;
    }

    /** Keeps the connect.sid, c_ux (with its Expires) and reAuth cookies that the reply sets. */
    public static void handleNetworkResponse(UserSession session, NetworkResponse response, Context context) {
        List<Header> headers = response.allHeaders != null ? response.allHeaders : new ArrayList<>();
        for (Header header : headers) {
            if (!"Set-Cookie".equalsIgnoreCase(header.getName())) {
                continue;
            }
            String cookie = header.getValue();
            String value = cookie.substring(cookie.indexOf('=') + 1).split(";")[0];
            if (cookie.startsWith("connect.sid=")) {
                session.setConnectSid(value);
            } else if (cookie.startsWith("reAuth=")) {
                session.setReAuth(value);
            } else if (cookie.startsWith("c_ux=")) {
                session.setCux(value);
                for (String part : cookie.split(";")) {
                    if (part.trim().toLowerCase(Locale.ENGLISH).startsWith("expires=")) {
                        try {
                            String date = part.trim().substring("expires=".length());
                            session.setCuxExpires(String.valueOf(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).parse(date).getTime()));
                        } catch (Exception e) {
                            // an unreadable date keeps the expiry that was stored
                        }
                    }
                }
            }
        }
    }

    /** The tenant's address lines from the public info, joined with commas; "null" and empty parts left out. */
    public static String formatAddress(JSONObject info) {
        StringBuilder address = new StringBuilder();
        for (String key : new String[] {"address1", "address2", "address3", "city", "state", "pincode"}) {
            String part = info.optString(key).trim();
            if (!part.isEmpty() && !part.equalsIgnoreCase("null")) {
                address.append(address.length() > 0 ? ", " : "").append(part);
            }
        }
        return address.toString();
    }

    /** The password as the backend takes it with isEncryption true: Base64 of its UTF-8 bytes. */
    public static String generateEncodedToken(String password) {
        return Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends a request with the app's headers (a JSON body when body is given), keeps the reply's
     * cookies and hands the reply text to the listener; a failed request gives onWarning.
     */
    public static void sendRequest(Context context, UserSession session, int method, String url, JSONObject body, ResultListener listener) {
        listener.onLoadingChanged(true);
        StringRequest request = new StringRequest(method, url, response -> {
            listener.onLoadingChanged(false);
            listener.onResult(response);
        }, error -> {
            listener.onLoadingChanged(false);
            listener.onWarning(String.valueOf(error));
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return MintUtils.getHeaders(session);
            }

            @Override
            public String getBodyContentType() {
                return body == null ? super.getBodyContentType() : "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws com.android.volley.AuthFailureError {
                return body == null ? super.getBody() : body.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                MintUtils.handleNetworkResponse(session, response, context);
                return super.parseNetworkResponse(response);
            }
        };
        request.setShouldCache(false);
        getRequestQueue(context).add(request);
    }

    /** Notes the time of the user's last exchange with the server (the session's activity). */
    public static void refreshSession(Context context, UserSession session) {
        session.prefs.edit().putLong("lastActiveTime", System.currentTimeMillis()).apply();
    }

    /**
     * A failed request: the server's message when the reply carries one, else the network error,
     * as a toast; tag "ignoreMessage" shows nothing.
     */
    public static void handleVolleyError(VolleyError error, UserSession session, Context context, String tag) {
        if ("ignoreMessage".equals(tag)) {
            return;
        }
        String message = context.getString(R.string.txt_services_not_responding);
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                message = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8)).optString("message", message);
            } catch (Exception ignored) {
                // a reply that is not JSON keeps the general message
            }
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when a logged-in session's c_ux cookie has expired: the session-expired alert is shown and
     * the caller sends nothing. Guests and live sessions give false.
     */
    public static boolean isSessionInvalid(Context context, UserSession session) {
        String expires = session.getCuxExpires();
        if (!session.isLoggedIn() || expires.isEmpty() || Long.parseLong(expires) > System.currentTimeMillis()) {
            return false;
        }
        ((lorvabex.activity.AppApplication) context.getApplicationContext()).showAlertDialog(context,
                context.getString(com.iw.jksecurities.R.string.txt_session_expired),
                context.getString(com.iw.jksecurities.R.string.txt_please_login_again_for_continue), "sessionExpired");
        return true;
    }

    /** The URL as sent: the session travels in the cookie header, so the URL goes unchanged. */
    public static String buildSignedUrl(UserSession session, String url) {
        return url;
    }

    /** A short message over the screen that holds view. */
    public static void showMessage(android.view.View view, String message, Context context) {
        com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
    }

    /** The server's refusal or a failure, shown over the screen that holds view. */
    public static void showRetrySnackbar(android.view.View view, String message, Context context) {
        showMessage(view, message, context);
    }

    /** A message over the screen that holds view for duration milliseconds. */
    public static void showTimedSnackbar(android.view.View view, String message, long duration, int lines) {
        com.google.android.material.snackbar.Snackbar.make(view, message, (int) duration).show();
    }

    public static void showShortErrorSnackbar(android.view.View view, String message, Context context) {
        com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
    }

    /** An ISO time stamp (yyyy-MM-dd...) as "MMM yyyy", e.g. "Dec 2026"; "" when unreadable. */
    public static String formatIsoToMonthYear(String iso) {
        try {
            return new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(iso));
        } catch (Exception e) {
            return "";
        }
    }
    /** The date months months before today, as the server takes dates: yyyy-MM-dd. */
    public static String getDateMonthsAgo(int months) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, -months);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    public static String getTodayDate() {
        return getDateMonthsAgo(0);
    }

    /** An ISO date (yyyy-MM-dd...) as "15 Dec 2026"; the text itself when unreadable. */
    public static String formatDate(String iso) {
        return reformat(iso, "dd MMM yyyy");
    }

    /** An ISO date as "15 December 2026". */
    public static String formatFullDate(String iso) {
        return reformat(iso, "dd MMMM yyyy");
    }

    private static String reformat(String iso, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(iso));
        } catch (Exception e) {
            return iso;
        }
    }

    /** The logged-in user as JSON (uid, levelNo, name), as a broker's own requests name them. */
    public static JSONObject getUserJson(UserSession session) {
        try {
            return new JSONObject().put("uid", session.getUid()).put("levelNo", session.getLevelNo()).put("name", session.getUserName());
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }
    /** The client a broker has picked, as JSON; an empty object when none is picked. */
    public static JSONObject getClientJson(UserSession session) {
        try {
            return session.getClientObject().isEmpty() ? new JSONObject() : new JSONObject(session.getClientObject());
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    /** Tells the user that a request failed: a 401 means the session expired. */
    public static void handleErrorResponse(VolleyError error, UserSession session, Context context, String message) {
        boolean expired = error.networkResponse != null && error.networkResponse.statusCode == 401;
        Toast.makeText(context, expired ? context.getString(R.string.txt_session_expired)
                : message.isEmpty() ? context.getString(R.string.txt_request_failed) : message, Toast.LENGTH_SHORT).show();
    }
    /** A progress dialog that keeps the screen until the request's reply hides it; not yet shown. */
    public static androidx.appcompat.app.AlertDialog createProgressDialog(Context context) {
        return new androidx.appcompat.app.AlertDialog.Builder(context)
                .setView(new android.widget.ProgressBar(context))
                .setCancelable(false)
                .create();
    }

    /** The storage permissions a file download or an image pick needs on Android 10 and below. */
    public static String[] getStoragePermissions() {
        return new String[] {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** A date as the forms show it (dd-MM-yyyy) or store it (yyyy-MM-dd) as an ISO time stamp at midnight UTC. */
    public static String convertDateToIso(String date) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00.000'Z'", Locale.ENGLISH);
        for (String pattern : new String[] {"yyyy-MM-dd", "dd-MM-yyyy"}) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.ENGLISH);
                in.setLenient(false);
                return iso.format(in.parse(date));
            } catch (java.text.ParseException e) {
                // try the other form
            }
        }
        return date;
    }

    /** The weekday of a date (month 0-based, as Calendar counts it), named as the SIP dates name it, e.g. "Monday". */
    public static String dayOfWeekOf(int day, int month, int year) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(year, month, day);
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime());
    }

    /** A frequency label as the server takes it, e.g. "Monthly" as "monthly". */
    public static String toShortFrequency(String frequency) {
        return frequency.toLowerCase(Locale.ROOT);
    }

    /** Notes the time of the user's last exchange with the server, as refreshSession(context, session) does. */
    public static void refreshSession(UserSession session) {
        session.prefs.edit().putLong("lastActiveTime", System.currentTimeMillis()).apply();
    }
    /** Whether the user's module permissions grant type on feature (session features: {"data":[{feature:{"permissions":{...}}}]}). */
    public static boolean hasAccess(UserSession session, String feature, AccessType type) {
        try {
            org.json.JSONArray data = new JSONObject(session.getFeatures()).optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject entry = data.optJSONObject(i);
                if (entry != null && entry.has(feature)) {
                    JSONObject permissions = entry.optJSONObject(feature).optJSONObject("permissions");
                    String value = permissions == null ? "" : permissions.optString(type.getKey());
                    return "1".equals(value) || "true".equals(value);
                }
            }
        } catch (Exception e) {
            // no features stored: nothing is granted
        }
        return false;
    }

    public static boolean hasFeatureAccess(UserSession session, String feature, AccessType type) {
        return hasAccess(session, feature, type);
    }

    /** The FeatureStatus of the FeatureList entry "LogoAlignment" ("Left" or another alignment). */
    public static String getLogoAlignment(org.json.JSONArray featureList) {
        return DateUtilsKt.getFeatureSetting(featureList, "LogoAlignment");
    }

    /** Whether the tenant's FeatureList has the named feature switched on (FeatureStatus "1"). */
    public static boolean isFeatureEnabled(UserSession session, String name) {
        org.json.JSONArray featureList = session.getDashboardSettings().optJSONArray("FeatureList");
        return featureList != null && "1".equals(DateUtilsKt.getFeatureSetting(featureList, name));
    }

    public static boolean isSettingEnabled(UserSession session, String name) {
        return isFeatureEnabled(session, name);
    }

    /** One password rule with its text and whether the typed password meets it. */
    public static final class PasswordValidation {
        public final String message;
        public final boolean valid;

        public PasswordValidation(String message, boolean valid) {
            this.message = message;
            this.valid = valid;
        }

        public boolean isValid() {
            return valid;
        }
    }

    /** The five password rules in the order the screens list them: length, special character, lower case, upper case, digit. */
    public static List<PasswordValidation> buildPasswordValidations(Context context, String password) {
        List<PasswordValidation> rules = new ArrayList<>();
        rules.add(new PasswordValidation(context.getString(R.string.password_rule_min_length), (Boolean) MinTenCharsCheck.INSTANCE.invoke(password)));
        rules.add(new PasswordValidation(context.getString(R.string.password_rule_special_char), (Boolean) AllowedPasswordValidator.INSTANCE.invoke(password)));
        rules.add(new PasswordValidation(context.getString(R.string.password_rule_lower_case), (Boolean) HasLowerCase.INSTANCE.invoke(password)));
        rules.add(new PasswordValidation(context.getString(R.string.password_rule_upper_case), (Boolean) HasUpperCase.INSTANCE.invoke(password)));
        rules.add(new PasswordValidation(context.getString(R.string.password_rule_number), (Boolean) HasDigit.INSTANCE.invoke(password)));
        return rules;
    }

    // FATCA form options: the identity document types and the gross annual income slabs, labels
    // as shown and codes as the server takes them, in the same order.
    public static final String[] idProofTypesSubset = {"Passport", "Election ID Card", "PAN Card", "ID Card", "Driving License", "UIDAI / Aadhaar", "NREGA Job Card", "Taxpayer Identification Number", "Any Other Valid ID", "Others"};
    public static final String[] idProofCodesSubset = {"A", "B", "C", "D", "E", "G", "H", "T", "X", "Z"};
    public static final String[] incomeRangeLabelsShort = {"Below 1 Lakh", "1-5 Lakhs", "5-10 Lakhs", "10-25 Lakhs", "25 Lakhs-1 Crore", "Above 1 Crore"};
    public static final String[] incomeRangeLabelsCopy = incomeRangeLabelsShort;
    public static final String[] codeSuffixes = {"31", "32", "33", "34", "35", "36"};

    // FATCA option lists: the identification documents and the gross annual income slabs with their codes.
    public static final String[] idProofTypes = {"Passport", "Election ID Card", "PAN Card", "ID Card",
            "Driving License", "UIDAI / Aadhaar Letter", "NREGA Job Card", "Others"};
    public static final String[] idProofCodes = {"A", "B", "C", "D", "E", "G", "H", "Z"};
    public static final String[] incomeRangeLabels = {"Below 1 Lakh", "1 - 5 Lakhs", "5 - 10 Lakhs",
            "10 - 25 Lakhs", "25 Lakhs - 1 Crore", "Above 1 Crore"};
    public static final String[] incomeRangeCodes = {"31", "32", "33", "34", "35", "36"};
    public static final String[] incomeRangeCodesCopy = incomeRangeCodes;

    /** Income slabs as the FATCA forms list them, and their codes (same order). */
    public static final String[] dropdownItems = {"Below 1 Lakh", "1 - 5 Lakhs", "5 - 10 Lakhs", "10 - 25 Lakhs", "25 Lakhs - 1 Crore", "Above 1 Crore"};
    public static final String[] idProofTypeCodes = {"T", "A", "C", "E", "O"};

    /** An ISO time stamp (yyyy-MM-dd...) as its date, yyyy-MM-dd; the text itself when unreadable. */
    public static String formatIsoToIsoDate(String iso) {
        return reformat(iso, "yyyy-MM-dd");
    }

    /** The URL with the query parameters every list request carries after its own (see SessionUtils.getSessionQuery). */
    public static String appendUserParams(UserSession userSession, String url) {
        return url + session.SessionUtils.getSessionQuery(userSession);
    }

    /** The objects of a JSON array, in order; entries that are no objects are left out. */
    public static java.util.ArrayList<JSONObject> jsonArrayToList(org.json.JSONArray array) {
        java.util.ArrayList<JSONObject> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** text with each occurrence of part in bold. */
    public static CharSequence boldSubstring(String text, String part) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        if (part == null || part.isEmpty()) {
            return spannable;
        }
        for (int start = text.indexOf(part); start >= 0; start = text.indexOf(part, start + part.length())) {
            spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, start + part.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** An ISO date (yyyy-MM-dd...) as the forms show it, "15-12-2026"; the text itself when unreadable. */
    public static String formatIsoToDashDate(String iso) {
        return reformat(iso, "dd-MM-yyyy");
    }

    /** The URL with the session's parameters: the session travels in the cookie header, as in buildSignedUrl. */
    public static String appendSessionParams(UserSession session, String url) {
        return buildSignedUrl(session, url);
    }

    /* Names the dispatchers call the session and message helpers above by. */

    /** The reply's session handling, as handleNetworkResponse. */
    public static void saveSession(UserSession session, NetworkResponse response, Context context) {
        handleNetworkResponse(session, response, context);
    }

    public static void checkSessionResponse(UserSession session, NetworkResponse response, Context context) {
        handleNetworkResponse(session, response, context);
    }

    public static void saveCookies(UserSession session, NetworkResponse response, Context context) {
        handleNetworkResponse(session, response, context);
    }

    /** Notes the user's exchange with the server, as refreshSession. */
    public static void ensureSession(UserSession session) {
        refreshSession(session);
    }

    public static void syncSession(UserSession session) {
        refreshSession(session);
    }

    public static void hideLoader(UserSession session) {
        refreshSession(session);
    }

    /** The URL as sent, as buildSignedUrl. */
    public static String withSession(UserSession session, String url) {
        return buildSignedUrl(session, url);
    }

    public static String encodeUrl(UserSession session, String url) {
        return buildSignedUrl(session, url);
    }

    public static String appendAuthSuffix(UserSession session, String url) {
        return buildSignedUrl(session, url);
    }

    public static String prepareRequestUrl(UserSession session, String url) {
        return buildSignedUrl(session, url);
    }

    /** True when no request may be sent (see isSessionInvalid). */
    public static boolean isSessionMissing(Context context, UserSession session) {
        return isSessionInvalid(context, session);
    }

    /** The failure reported the app's way, as handleVolleyError. */
    public static void showErrorSnackbar(VolleyError error, UserSession session, Context context, String tag) {
        handleVolleyError(error, session, context, tag);
    }

    public static void showErrorResponse(VolleyError error, UserSession session, Context context, String tag) {
        handleVolleyError(error, session, context, tag);
    }

    public static void handleVolleyErrorWithHost(VolleyError error, UserSession session, Context context, String domain, String path) {
        handleVolleyError(error, session, context, "");
    }

    /** The server's refusal shown over the screen that holds view, as showRetrySnackbar. */
    public static void showErrorSnackbar(android.view.View view, String message, Context context) {
        showRetrySnackbar(view, message, context);
    }

    /** A message in the given colours; an OK action runs action when it is a click listener. */
    public static void showSnackbar(android.view.View view, int backgroundColor, String message, int textColor, Object action) {
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(backgroundColor);
        snackbar.setTextColor(textColor);
        if (action instanceof android.view.View.OnClickListener) {
            snackbar.setAction("OK", (android.view.View.OnClickListener) action);
        }
        snackbar.show();
    }

    /** The message shown as the field's error. */
    public static void showFieldError(android.widget.TextView field, String message, Context context) {
        field.setError(message);
        field.requestFocus();
    }

    public static void showInputError(android.widget.TextView field, String message, Context context) {
        showFieldError(field, message, context);
    }

    /** The JSON objects of an array, in order (an empty list for none). */
    public static java.util.ArrayList<org.json.JSONObject> toJsonObjectList(org.json.JSONArray array) {
        java.util.ArrayList<org.json.JSONObject> list = new java.util.ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    /** The user's own details (levelNo, uid ...), as getUserJson. */
    public static org.json.JSONObject getLevelJson(UserSession session) {
        return getUserJson(session);
    }

    /** Debug mode (API replies written to the log) switched on or off, told in a dialog. */
    public static void showDebugModeDialog(Context context) {
        // The session's flag is the one the log writes and the homes' logo taps read.
        UserSession session = UserSession.getInstance(context);
        session.setDebugMode(!session.isLoggable());
        lorvabex.activity.AppApplication.debugMode = session.isLoggable();
        showDebugLaunchDialog(context);
    }

    /** Tells whether debug mode is on. */
    public static void showDebugLaunchDialog(Context context) {
        debugLaunchDialog = new android.app.AlertDialog.Builder(context).setTitle("Debug mode")
                .setMessage(lorvabex.activity.AppApplication.debugMode ? "Debug mode is on" : "Debug mode is off")
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The cart page the cart web view opens. */
    public static String getCartUrl(UserSession session) {
        return "https://" + session.getDomain() + session.getBasePath() + ApiConstants.CART_PAGE;
    }

    /** dp as pixels on this screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Opens an autocomplete field's list with the keyboard hidden. */
    public static void showDropDown(Context context, android.widget.AutoCompleteTextView field) {
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        field.showDropDown();
    }

    /** The code (uid) of the client a broker acts for; "" when a broker has picked none. */
    public static String getBrokerCode(UserSession session) {
        return getClientJson(session).optString("uid");
    }

    /**
     * A downloaded report's notice: the title and message, with Open showing the file (its content
     * uri, else the file through the app's file provider) in a viewer for its type ("pdf", "xlsx", ...).
     */
    public static void showDownloadDialog(Context context, String title, String message, String documentType, java.io.File file, android.net.Uri uri) {
        android.net.Uri target = (uri == null || uri.toString().isEmpty()) && file != null
                ? androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : uri;
        String mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentType);
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(com.iw.jksecurities.R.string.open, (dialog, which) -> {
                    android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW)
                            .setDataAndType(target, mime != null ? mime : "*/*")
                            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        context.startActivity(view);
                    } catch (android.content.ActivityNotFoundException e) {
                        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(com.iw.jksecurities.R.string.txt_ok, null).show();
    }

    /** The id of the app's mipmap named name (e.g. "app_logo_square"); 0 when the build has none. */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /** Now, for the dates the reports are asked up to. */
    public static java.util.Date getCurrentDate() {
        return new java.util.Date();
    }

    /** A SIP frequency code of the server (D, BZ, OW, WD, OM, Q, H, Y, TW) as the screens label it; other codes unchanged. */
    public static String expandFrequencyCode(String code) {
        switch (code.toUpperCase(Locale.ROOT)) {
            case "D": return "Daily";
            case "BZ": return "Business Day";
            case "OW": return "Once a Week";
            case "WD": return "Specific Dates";
            case "OM": return "Monthly";
            case "Q": return "Quarterly";
            case "H": return "Half-yearly";
            case "Y": return "Yearly";
            case "TW": return "Twice a Week";
            default: return code;
        }
    }

    /** Two-digit weekday codes ("01".."07") as Calendar's DAY_OF_WEEK numbers ("1".."7"); a null array gives an empty list. */
    public static List<String> mapTwoDigitCodes(org.json.JSONArray codes) {
        List<String> days = new ArrayList<>();
        for (int i = 0; codes != null && i < codes.length(); i++) {
            String code = codes.optString(i).trim();
            days.add(code.matches("\\d+") ? String.valueOf(Integer.parseInt(code)) : code);
        }
        return days;
    }

    /** The debug notice showDebugLaunchDialog put up last, so the delayed task can take it down. */
    public static android.app.Dialog debugLaunchDialog;

    /** Takes down the debug notice if it still shows. */
    public static void dismissDebugLaunchDialog() {
        if (debugLaunchDialog != null && debugLaunchDialog.isShowing()) {
            debugLaunchDialog.dismiss();
        }
        debugLaunchDialog = null;
    }

    /** The app's version name, "" when the package manager cannot tell it. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The server answers again after the network error screen: the app starts over from the
     * splash in a fresh task, the error screen's task cleared.
     */
    public static void retryConnection(android.app.Activity activity, UserSession session) {
        android.content.Intent intent = new android.content.Intent(activity, lorvabex.activity.SplashActivity.class);
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Asks the server for the logged-in user's features and module permissions and keeps them in the session (AppApplication.featureListKey). */
    public static void loadFeatures(Context context, UserSession session) {
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.GET_FEATURES;
        sendRequest(context, session, 0, url, null, response -> {
            try {
                JSONObject result = new JSONObject(response).optJSONObject("result");
                if (result != null) {
                    session.setFeatures(result.toString());
                }
            } catch (org.json.JSONException ignored) {
            }
        });
    }

    /** A value the session keeps under the given key, "" when none. */
    public static String getCachedValue(UserSession session, String key) {
        return session.prefs.getString(key, "");
    }

    /** The tenant's address (address1 to pin) joined by ", ", leaving out empty and "null" parts. */
    public static String getAddressText(JSONObject config) {
        StringBuilder address = new StringBuilder();
        for (String key : new String[]{"address1", "address2", "address3", "city", "state", "pin"}) {
            String part = config.optString(key);
            if (!part.isEmpty() && !part.equalsIgnoreCase("null")) {
                address.append(address.length() > 0 ? ", " : "").append(part);
            }
        }
        return address.toString();
    }

    /** The tenant's map coordinates, "" when none. */
    public static String getAddressDetail(JSONObject config) {
        String coordinates = config.optString("googleCoordinates");
        return coordinates.equalsIgnoreCase("null") ? "" : coordinates;
    }

    /** The full URL with the session's own query added, as buildSignedUrl makes it. */
    public static String appendQueryParams(UserSession session, String url) {
        return buildSignedUrl(session, url);
    }

    /** The application the context belongs to. */
    public static Context getApplication(Context context) {
        return context.getApplicationContext();
    }

    /**
     * A confirmation with OK and Cancel. type tells the caller's flow: on "ORDER_STATUS_BSE" OK
     * closes the payment screen so the order list shows its status; otherwise OK only closes the
     * dialog. extra is shown under the message when not empty.
     */
    public static void showDialog(Context context, String title, String message, String extra, String type) {
        new android.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(extra == null || extra.isEmpty() ? message : message + "\n" + extra)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if ("ORDER_STATUS_BSE".equals(type) && context instanceof android.app.Activity) {
                        ((android.app.Activity) context).finish();
                    }
                })
                .show();
    }

    /** handleVolleyError as the portfolio screens' listeners call it (context before session). */
    public static void handleVolleyError(VolleyError error, Context context, UserSession session, String tag) {
        handleVolleyError(error, session, context, tag);
    }

    /** The client a broker acts for ("" when none is picked). */
    public static String getClientId(UserSession session) {
        return session.getSelectedClient();
    }
}
