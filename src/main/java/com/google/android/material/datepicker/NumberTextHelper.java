package com.google.android.material.datepicker;

import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

/** The screens' read of a text field's number and the currency format of their amounts. */
public final class NumberTextHelper {
  private NumberTextHelper() {
  }

  /** A text field's text as a number. */
  public static double toDouble(TextView view) {
    return Double.parseDouble(String.valueOf(view.getText()));
  }

  /** The currency format of the given locale with the given fraction digits. */
  public static NumberFormat currencyFormat(String language, String country, int minFractionDigits, int maxFractionDigits) {
    NumberFormat format = NumberFormat.getCurrencyInstance(new Locale(language, country));
    format.setMinimumFractionDigits(minFractionDigits);
    format.setMaximumFractionDigits(maxFractionDigits);
    return format;
  }
}
