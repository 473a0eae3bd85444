package analytics;

import org.json.JSONObject;

import app.logging.AppLogger;

/**
 * Stand-in for the app's analytics wrapper: the analytics service is not rebuilt, so events are
 * written to the app log instead of being sent anywhere.
 */
public final class AppsFlyerHandler {
    public boolean isTrackingDisabled() {
        return false;
    }

    public void logEvent(String name, JSONObject values, boolean sendNow) {
        AppLogger.log("analytics", name + " " + values);
    }
}
