package a3;

/** Short routines shared by the app's screens (text joins, text-field reads, checks), called under this name. */
public final class e_2 {
  private e_2() {
  }

  /** The five parts joined as text, e.g. a date from its year, month and day and two separators. */
  public static String g(Object a, Object b, Object c, Object d, Object e) {
    return "" + a + b + c + d + e;
  }
}
