package com.google.android.material.datepicker;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.UserSession;

import java.util.Map;

/**
 * The form screens' checks of the session's client and of text fields, their error labels and the
 * layout tags of the binding mapper.
 */
public final class FormHelper {
  private FormHelper() {
  }

  /** The length of the session's client object. */
  public static int clientObjectLength(UserSession session, String expression) {
    return session.getClientObject().length();
  }

  /** A text field's number plus {@code add}. */
  public static int parseIntPlus(TextView view, String expression, int add) {
    return Integer.parseInt(String.valueOf(view.getText())) + add;
  }

  /** Puts four layout tags into the map (tag to layout id). */
  public static void putLayoutTags(int layout1, Map<String, Integer> map, String tag1, int layout2, String tag2, int layout3,
      String tag3, int layout4, String tag4) {
    map.put(tag1, layout1);
    map.put(tag2, layout2);
    map.put(tag3, layout3);
    map.put(tag4, layout4);
  }

  /** Whether a text field's text equals {@code text}, with or without case. */
  public static boolean textEquals(TextView view, String text, boolean ignoreCase) {
    String value = String.valueOf(view.getText());
    return ignoreCase ? value.equalsIgnoreCase(text) : value.equals(text);
  }

  /** Shows the fragment's string {@code message} in the error label. */
  public static void showError(Fragment fragment, int message, TextView label) {
    label.setText(fragment.getString(message));
  }
}
