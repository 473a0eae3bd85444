package androidx.activity;

/** R8's outlined string concatenations. */
public final class w_2 {
    private w_2() {
    }

    /** a + b + c + d, e.g. "https://" + host + base path + endpoint. */
    public static String h(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
