package androidx.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/** String concatenations and other short routines shared by the app's screens. */
public final class w_2 {
    private w_2() {
    }

    /** a + b + c + d, e.g. "https://" + host + base path + endpoint. */
    public static String h(String a, String b, String c, String d) {
        return a + b + c + d;
    }

  /** The inflater of the parent's context. */
  public static LayoutInflater c(ViewGroup parent, String name) {
    return LayoutInflater.from(parent.getContext());
  }

  /** Inflates a data-binding layout. */
  public static ViewDataBinding d(LayoutInflater checked, String name, LayoutInflater inflater, int layout,
      ViewGroup parent, boolean attachToParent, DataBindingComponent component, String expression) {
    return DataBindingUtil.inflate(inflater, layout, parent, attachToParent, component);
  }

  public static Object e(List<?> list, int index, String expression) {
    return list.get(index);
  }

  /** A text field's text with {@code from} replaced by {@code to}. */
  public static String f(TextView view, String from, String to) {
    return String.valueOf(view.getText()).replace(from, to);
  }
}
