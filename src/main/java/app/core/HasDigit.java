/*
 * Single-argument predicate returning Boolean.TRUE as soon as any character of the string is a
 * digit, and FALSE for an empty string or one with none.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasDigit extends Lambda implements Function1 {
    public static final HasDigit INSTANCE = new HasDigit();

    public HasDigit() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        String string = (String) input;
        Intrinsics.checkNotNullParameter(string, "string");
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= string.length()) {
                break;
            } else if (Character.isDigit(string.charAt(i))) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        return Boolean.valueOf(found);
    }
}
