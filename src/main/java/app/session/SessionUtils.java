package app.session;

import android.app.Activity;

import org.json.JSONObject;

import app.core.ApiConstants;
import app.core.MintUtils;
import app.core.ResultListener;
import lorvabex.activity.AppApplication;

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

    /** Log out: the server ends the session (LOGOUT_PATH), then the app forgets the user. */
    public static void logout(Activity activity) {
        UserSession session = UserSession.getInstance(activity);
        String url = "https://" + session.getHost() + session.getBasePath() + ApiConstants.LOGOUT_PATH;
        MintUtils.sendRequest(activity, session, 0, url, null, new ResultListener() {
            @Override
            public void onResult(String response) {
                ((AppApplication) activity.getApplication()).logout("logout");
            }

            @Override
            public void onWarning(String msg) {
                ((AppApplication) activity.getApplication()).logout("logout");
            }
        });
    }

    /** The exchange the user onboards on: "1" NSE, "2" BSE, "3" MFU. */
    public static String getLoginType(UserSession session) {
        return session.getExchangeType();
    }
}
