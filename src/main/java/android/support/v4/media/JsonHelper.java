package android.support.v4.media;

import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's read of a JSON number given as text, its write of a text field into JSON, and a builder it starts. */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** A JSON field's text as a number. */
    public static double optValue(JSONObject json, String key, String message) {
        return Double.parseDouble(json.optString(key));
    }

    /** A new builder starting with {@code start}. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Puts a text field's text into the JSON under {@code key}. */
    public static void putText(TextView view, JSONObject json, String key) {
        try {
            json.put(key, String.valueOf(view.getText()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
