/*
 * Predicate that answers true when a string has ten or more characters. It holds no state, so the
 * single shared INSTANCE can serve every caller.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        Intrinsics.checkNotNullParameter(string, "string");
        // Counts UTF-16 chars: nine give false, and ten or more give true.
        return string.length() >= 10;
    }
}
