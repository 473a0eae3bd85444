package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

/** The screens' string builders and hash steps, and the tint of a step button's background. */
public final class BuilderHelper {
  private BuilderHelper() {
  }

  /** One step of a data class hash: (hash + the value's hash) times {@code factor}. */
  public static int hashStep(Object value, int hash, int factor) {
    return (hash + (value == null ? 0 : value.hashCode())) * factor;
  }

  /** Appends the four parts to the builder and returns its text. */
  public static String appendToString(StringBuilder sb, Object a, Object b, Object c, Object d) {
    return sb.append(a).append(b).append(c).append(d).toString();
  }

  /** A new builder holding the five parts. */
  public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
    return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
  }

  /** Tints the view's background with the colour resource. */
  public static void tintBackground(Context context, int color, View view) {
    view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
  }
}
