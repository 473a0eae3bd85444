package analytics;

import org.json.JSONObject;

import app.logging.AppLogger;

/**
 * The app's analytics wrapper: events are written to the app log instead of being sent to an
 * analytics service.
 */
public final class AppsFlyerHandler {
    public boolean isTrackingDisabled() {
        return false;
    }

    public void logEvent(String name, JSONObject values, boolean sendNow) {
        AppLogger.log("analytics", name + " " + values);
    }
}
