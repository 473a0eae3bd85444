package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingUtil under a short name (databinding-runtime, not served by
 * the registry). The app reads the mapper as {@code c_2.a}, the field it inherits.
 */
public final class c_2 extends DataBindingUtil {
  private c_2() {
  }
}
