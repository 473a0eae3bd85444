package com.google.android.material.datepicker;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.UserSession;

import java.util.Map;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class v_2 {
  private v_2() {
  }

  /** The length of the session's client object. */
  public static int a(UserSession session, String expression) {
    return session.getClientObject().length();
  }

  /** A text field's number plus {@code add}. */
  public static int b(TextView view, String expression, int add) {
    return Integer.parseInt(String.valueOf(view.getText())) + add;
  }

  public static String c(StringBuilder sb, Object a, String b) {
    return sb.append(a).append(b).toString();
  }

  /** Puts four layout tags into the map (tag to layout id). */
  public static void d(int layout1, Map<String, Integer> map, String tag1, int layout2, String tag2, int layout3,
      String tag3, int layout4, String tag4) {
    map.put(tag1, layout1);
    map.put(tag2, layout2);
    map.put(tag3, layout3);
    map.put(tag4, layout4);
  }

  public static boolean f(TextView view, String text, boolean ignoreCase) {
    String value = String.valueOf(view.getText());
    return ignoreCase ? value.equalsIgnoreCase(text) : value.equals(text);
  }

  /** Shows the fragment's string {@code message} in the error label. */
  public static void e(Fragment fragment, int message, TextView label) {
    label.setText(fragment.getString(message));
  }
}
