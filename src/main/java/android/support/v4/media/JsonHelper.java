package android.support.v4.media;

import org.json.JSONObject;

/** The app's read of a JSON number given as text. */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static double optValue(JSONObject json, String key, String message) {
        return Double.parseDouble(json.optString(key));
    }
}
