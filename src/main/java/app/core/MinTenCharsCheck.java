package app.core;

import mf.Function1;
import nf.Intrinsics;
import nf.Lambda;

/**
 * Checks whether a string has at least 10 characters.
 */
public final class MinTenCharsCheck extends Lambda implements Function1 {

    public static final MinTenCharsCheck INSTANCE = new MinTenCharsCheck();

    public MinTenCharsCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        String string = (String) value;
        Intrinsics.e(string, "string");
        // For example, a ten-character PAN such as "ABCPD1234E" gives true, and nine characters
        // give false.
        return string.length() >= 10;
    }
}
