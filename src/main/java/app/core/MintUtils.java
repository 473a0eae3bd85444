package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import com.iw.jksecurities.R;

import lorvabex.utils.BroadcastService;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

    /** Tells the user that a request failed: a 401 means the session expired. */
    public static void handleErrorResponse(VolleyError error, UserSession session, Context context, String message) {
        boolean expired = error.networkResponse != null && error.networkResponse.statusCode == 401;
        Toast.makeText(context, expired ? context.getString(R.string.txt_session_expired)
                : message.isEmpty() ? context.getString(R.string.txt_request_failed) : message, Toast.LENGTH_SHORT).show();
    }

    /** Restarts the 30-minute session countdown when the user comes back to a screen. */
    public static void refreshSession(Context context, UserSession session) {
        Intent countdown = new Intent(context, BroadcastService.class);
        context.stopService(countdown);
        context.startService(countdown);
    }
}
