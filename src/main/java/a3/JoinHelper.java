package a3;

/** The join of five parts as text, e.g. a date from its year, month and day and two separators. */
public final class JoinHelper {
  private JoinHelper() {
  }

  /** The five parts joined as text. */
  public static String join(Object a, Object b, Object c, Object d, Object e) {
    return "" + a + b + c + d + e;
  }
}
