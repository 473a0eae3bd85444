package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the broker's web API (stubs/server): one request as a route sees it.
 * The query string, a form body and a JSON body are read into one map of parameters. The cookie
 * session: connect.sid names the session, c_ux carries the user id with a far Expires (the app
 * stores that date), reAuth (set when the log-in asks to be remembered) starts a new session when
 * connect.sid is unknown.
 */
public final class Call {
    static final long SESSION_LIFETIME = 24 * 3600_000L;
    static final long REMEMBER_LIFETIME = 365 * 24 * 3600_000L;

    public final String method;
    public final String path;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, String> cookies = new HashMap<>();
    public final Map<String, String> headers = new HashMap<>();
    public final byte[] body;
    public final Store store;
    final List<String> setCookies = new ArrayList<>();
    private Map<String, Object> session;

    /** Thrown by a route when the request needs a log-in it does not have: HTTP 401. */
    public static final class Unauthorized extends RuntimeException {
        public Unauthorized() {
            super("Session expired", null, false, false);
        }
    }

    /** A reply that is not JSON, e.g. a downloaded file. */
    public static final class Raw {
        final byte[] bytes;
        final String contentType;
        final String fileName;

        public Raw(byte[] bytes, String contentType, String fileName) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    /** target is the request line's path and query as sent; header names are lower case. */
    Call(String method, String target, Map<String, String> headers, byte[] body, Store store) {
        this.store = store;
        this.method = method;
        int q = target.indexOf('?');
        this.path = q < 0 ? target : target.substring(0, q);
        this.body = body;
        this.headers.putAll(headers);
        readForm(q < 0 ? null : target.substring(q + 1));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = headers.getOrDefault("content-type", "");
        Map<String, Object> json = text.startsWith("{") ? Json.parseObject(text) : null;
        if (json != null) {
            params.putAll(json);
        } else if (type.contains("x-www-form-urlencoded")) {
            readForm(text);
        }
        for (String part : headers.getOrDefault("cookie", "").split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
    }

    /** The same request and session with other parameters (e.g. one stored cart item). */
    Call with(Map<String, Object> params) {
        Call copy = new Call(method, path, headers, new byte[0], store);
        copy.cookies.putAll(cookies);
        copy.params.putAll(params);
        copy.session = session();
        return copy;
    }

    private void readForm(String raw) {
        if (raw == null) {
            return;
        }
        // The app may append a query that starts with its own '?' or '&'.
        for (String pair : raw.split("[&?]")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** A parameter as text: "" when absent, JSON text for an object or array. */
    public String str(String name) {
        Object v = params.get(name);
        if (v == null) {
            return "";
        }
        return v instanceof Map || v instanceof List ? Json.write(v) : String.valueOf(v);
    }

    /** A parameter that is a JSON object, sent as one or as JSON text (e.g. selectedUser); null if not. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> obj(String name) {
        Object v = params.get(name);
        return v instanceof Map ? (Map<String, Object>) v : v instanceof String ? Json.parseObject((String) v) : null;
    }

    /** The session of this request, from connect.sid or else from a reAuth cookie; null if none. */
    public Map<String, Object> session() {
        if (session == null) {
            session = store.token("session", cookies.get("connect.sid"));
        }
        if (session == null) {
            Map<String, Object> remembered = store.token("reAuth", cookies.get("reAuth"));
            if (remembered != null) {
                startSession(String.valueOf(remembered.get("uid")), false);
            }
        }
        return session;
    }

    /** The logged-in user's row; throws Unauthorized (HTTP 401) without a valid session. */
    public Map<String, Object> user() {
        Map<String, Object> s = session();
        Map<String, Object> user = s == null ? null : store.find("users", "uid", String.valueOf(s.get("uid")));
        if (user == null) {
            throw new Unauthorized();
        }
        return user;
    }

    /** Starts a session for the user and sets its cookies; remember adds the reAuth cookie. */
    public void startSession(String uid, boolean remember) {
        session = new HashMap<>(Map.of("uid", uid));
        String sid = store.newToken("session", session, SESSION_LIFETIME);
        setCookie("connect.sid", sid, SESSION_LIFETIME);
        setCookie("c_ux", uid, REMEMBER_LIFETIME);
        if (remember) {
            setCookie("reAuth", store.newToken("reAuth", Map.of("uid", uid), REMEMBER_LIFETIME), REMEMBER_LIFETIME);
        }
    }

    /** Ends the session and the reAuth token of this request and clears the cookies. */
    public void endSession() {
        store.dropToken(cookies.get("connect.sid"));
        store.dropToken(cookies.get("reAuth"));
        session = null;
        for (String name : new String[] {"connect.sid", "c_ux", "reAuth"}) {
            setCookie(name, "", -SESSION_LIFETIME);
        }
    }

    private void setCookie(String name, String value, long lifetime) {
        String expires = ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(lifetime / 1000)
                .format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH));
        setCookies.add(name + "=" + value + "; Path=/; Expires=" + expires + "; HttpOnly");
    }

    /** The envelope {"status":0,"message":message,"result":result}. */
    public static Map<String, Object> ok(String message, Object result) {
        return reply(0, message, result);
    }

    public static Map<String, Object> ok(Object result) {
        return reply(0, "", result);
    }

    /** The error envelope, status -1. */
    public static Map<String, Object> fail(String message) {
        return reply(-1, message, new LinkedHashMap<>());
    }

    public static Map<String, Object> reply(int status, String message, Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        reply.put("result", result);
        return reply;
    }
}
