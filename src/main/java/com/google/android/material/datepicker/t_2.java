package com.google.android.material.datepicker;

import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class t_2 {
  private t_2() {
  }

  /** A bundle holding one string. */
  public static Bundle c(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }

  public static String d(Object a, Object b, Object c, Object d, Object e) {
    return "" + a + b + c + d + e;
  }

  /** Puts a text field's text into the JSON under {@code key}. */
  public static void f(TextView view, JSONObject json, String key) {
    android.support.v4.media.a_2.f(view, json, key);
  }

  /** Whether a text field's text, with {@code from} replaced by {@code to}, equals {@code text}. */
  public static boolean h(TextView view, String from, String to, String text) {
    return String.valueOf(view.getText()).replace(from, to).equals(text);
  }
}
