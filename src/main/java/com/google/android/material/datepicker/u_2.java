package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.TextView;

import org.json.JSONObject;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class u_2 {
  private u_2() {
  }

  /** The application context; {@code message} tells of a missing one. */
  public static Context c(Context context, String message) {
    Context application = context.getApplicationContext();
    if (application == null) {
      throw new NullPointerException(message);
    }
    return application;
  }

  public static String e(Object a, Object b, Object c) {
    return "" + a + b + c;
  }

  /** Puts a text field's text into the JSON under {@code key}. */
  public static void f(TextView view, JSONObject json, String key) {
    android.support.v4.media.a_2.f(view, json, key);
  }

  public static void g(StringBuilder sb, Object a, Object b, Object c, Object d) {
    sb.append(a).append(b).append(c).append(d);
  }

  /** Whether a text field's text equals {@code text}. */
  public static boolean h(TextView view, String text) {
    return String.valueOf(view.getText()).equals(text);
  }

  /** Puts the text field's text in the JSON under {@code key}. */
  public static void i(TextView view, JSONObject json, String key) throws org.json.JSONException {
    json.put(key, String.valueOf(view.getText()));
  }
}
