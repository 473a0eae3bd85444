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
}
