package com.google.android.material.datepicker;

import android.os.Bundle;
import android.widget.TextView;

/** The screens' one-string bundle and check of a text field's text with a character replaced. */
public final class BundleAndTextHelper {
  private BundleAndTextHelper() {
  }

  /** A bundle holding one string. */
  public static Bundle bundleOf(String key, String value) {
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    return bundle;
  }

  /** Whether a text field's text, with {@code from} replaced by {@code to}, equals {@code text}. */
  public static boolean equalsAfterReplace(TextView view, String from, String to, String text) {
    return String.valueOf(view.getText()).replace(from, to).equals(text);
  }
}
