package app.session;

import org.json.JSONObject;

import app.core.UserSession;

/**
 * Session values in the forms the requests send them.
 */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** The "selectedUser" parameter: the uid and level of the user the request is made for. */
    public static JSONObject sessionToJson(UserSession session) {
        JSONObject user = new JSONObject();
        try {
            user.put("uid", session.getUid());
            user.put("levelNo", session.getLevelNo());
        } catch (Exception ignored) {
            // put only fails on a null key
        }
        return user;
    }
}
