package androidx.databinding;

/**
 * Stand-in for the name R8 gave androidx.databinding.DataBindingUtil (databinding-runtime, not served by
 * the registry). The app reads the mapper as {@code c_2.a}, the field it inherits.
 */
public final class c_2 extends DataBindingUtil {
  private c_2() {
  }
}
