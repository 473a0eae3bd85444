package androidx.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/** String concatenations and other short routines shared by the app's screens. */
public final class JoinAndInflateRoutines {
    private JoinAndInflateRoutines() {
    }

    /** a + b + c + d, e.g. "https://" + host + base path + endpoint. */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

  /** The inflater of the parent's context. */
  public static LayoutInflater inflaterOf(ViewGroup parent, String name) {
    return LayoutInflater.from(parent.getContext());
  }

  /** Inflates a data-binding layout. */
  public static ViewDataBinding inflateBinding(LayoutInflater checked, String name, LayoutInflater inflater, int layout,
      ViewGroup parent, boolean attachToParent, DataBindingComponent component, String expression) {
    return DataBindingUtil.inflate(inflater, layout, parent, attachToParent, component);
  }

  public static Object itemAt(List<?> list, int index, String expression) {
    return list.get(index);
  }

  /** A text field's text with {@code from} replaced by {@code to}. */
  public static String textReplaced(TextView view, String from, String to) {
    return String.valueOf(view.getText()).replace(from, to);
  }
}
