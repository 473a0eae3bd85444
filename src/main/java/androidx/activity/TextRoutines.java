package androidx.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class TextRoutines {
  private TextRoutines() {
  }

  /** The length of a text field's text. */
  public static int textLength(TextView view) {
    return String.valueOf(view.getText()).length();
  }

  /** A text field's text with {@code from} replaced by {@code to}, as a long. */
  public static long textAsLong(TextView view, String from, String to) {
    return Long.parseLong(String.valueOf(view.getText()).replace(from, to));
  }

  public static String concat(String a, Object b) {
    return a + b;
  }

  public static String concat(Object a, Object b, Object c, Object d, Object e) {
    return "" + a + b + c + d + e;
  }

  public static String appendAndBuild(StringBuilder sb, Object a, String b) {
    return sb.append(a).append(b).toString();
  }

  /** Today formatted by {@code format}. */
  public static String formatToday(SimpleDateFormat format, String expression) {
    return format.format(new Date());
  }

  public static void setBackgroundColor(int color, Window window) {
    window.setBackgroundDrawable(new ColorDrawable(color));
  }

  public static boolean optStringStartsWith(JSONObject json, String key, String expression, String prefix, boolean ignoreCase) {
    String value = json.optString(key);
    return value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
  }
}
