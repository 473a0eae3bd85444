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
            listener.onError(response);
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
        Volley.newRequestQueue(context).add(request);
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

    /** The cart page the cart web view opens. */
    public static String getCartUrl(UserSession session) {
        return "https://" + session.getDomain() + session.getBasePath() + ApiConstants.CART_PAGE;
    }
}
