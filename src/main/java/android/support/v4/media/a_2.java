package android.support.v4.media;

import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class a_2 {
  private a_2() {
  }

  /** A JSON field's text as a number. */
  public static double b(JSONObject json, String key, String expression) {
    return Double.parseDouble(json.optString(key));
  }

  public static StringBuilder c(String start) {
    return new StringBuilder(start);
  }

  /** Puts a text field's text into the JSON under {@code key}. */
  public static void f(TextView view, JSONObject json, String key) {
    try {
      json.put(key, String.valueOf(view.getText()));
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
