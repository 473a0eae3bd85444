package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.TextView;

import org.json.JSONObject;

/** The screens' application context, three-part join and append, text-field check and text-field write to JSON. */
public final class ContextAndTextHelper {
  private ContextAndTextHelper() {
  }

  /** The application context; {@code message} tells of a missing one. */
  public static Context applicationContext(Context context, String message) {
    Context application = context.getApplicationContext();
    if (application == null) {
      throw new NullPointerException(message);
    }
    return application;
  }

  /** The three parts joined as text. */
  public static String concat(Object a, Object b, Object c) {
    return "" + a + b + c;
  }

  /** Appends the four parts to the builder. */
  public static void append(StringBuilder sb, Object a, Object b, Object c, Object d) {
    sb.append(a).append(b).append(c).append(d);
  }

  /** Whether a text field's text equals {@code text}. */
  public static boolean textEquals(TextView view, String text) {
    return String.valueOf(view.getText()).equals(text);
  }

  /** Puts the text field's text in the JSON under {@code key}; a JSON failure is thrown as it is. */
  public static void putTextOrThrow(TextView view, JSONObject json, String key) throws org.json.JSONException {
    json.put(key, String.valueOf(view.getText()));
  }
}
