package com.google.android.material.datepicker;

import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class r_2 {
  private r_2() {
  }

  /** A text field's text as a number. */
  public static double c(TextView view) {
    return Double.parseDouble(String.valueOf(view.getText()));
  }

  /** The length of a text field's text. */
  public static int d(TextView view) {
    return String.valueOf(view.getText()).length();
  }

  /** The length of a text field's text. */
  public static int e(TextView view) {
    return String.valueOf(view.getText()).length();
  }

  /** The currency format of the given locale with the given fraction digits. */
  public static NumberFormat g(String language, String country, int minFractionDigits, int maxFractionDigits) {
    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(language, country));
    format.setMinimumFractionDigits(minFractionDigits);
    format.setMaximumFractionDigits(maxFractionDigits);
    return format;
  }
}
