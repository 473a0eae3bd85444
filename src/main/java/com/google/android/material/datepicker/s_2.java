package com.google.android.material.datepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class s_2 {
  private s_2() {
  }

  /** One step of a data class hash: (hash + the value's hash) times {@code factor}. */
  public static int a(Object value, int hash, int factor) {
    return (hash + (value == null ? 0 : value.hashCode())) * factor;
  }

  public static String c(StringBuilder sb, Object a, Object b, Object c, Object d) {
    return sb.append(a).append(b).append(c).append(d).toString();
  }

  public static StringBuilder d(Object a, Object b, Object c, Object d, Object e) {
    return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
  }

  /** Tints the view's background with the colour resource. */
  public static void h(Context context, int color, View view) {
    view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, color)));
  }
}
