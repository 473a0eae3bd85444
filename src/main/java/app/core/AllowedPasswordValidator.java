/*
 * Single-argument predicate returning Boolean.TRUE only when the string holds at least one of
 * @#%&_ and every character is a letter, digit or one of #@%_!&.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllowedPasswordValidator extends Lambda implements Function1 {
    public static final AllowedPasswordValidator INSTANCE = new AllowedPasswordValidator();

    public AllowedPasswordValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        String string = (String) input;
        Intrinsics.checkNotNullParameter(string, "string");
        boolean valid = false;
        int i = 0;
        while (true) {
            if (i >= string.length()) {
                i = -1;
                break;
            } else if (kotlin.text.StringsKt.contains("@#%&_", string.charAt(i), false)) {
                break;
            } else {
                i++;
            }
        }
        // Both checks must pass: "ab!c" fails because ! is allowed but not in the required set,
        // and an empty string fails the scan.
        if (i != -1 && new kotlin.text.Regex("^[A-Za-z0-9#@%_!&]+$").matches(string)) {
            valid = true;
        }
        return Boolean.valueOf(valid);
    }
}
