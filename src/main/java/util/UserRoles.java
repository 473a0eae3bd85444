package util;

import java.util.Arrays;

/** String.format over the first count arguments. */
public final class UserRoles {
    private UserRoles() {
    }

    public static String format(Object[] args, int count, String format, String expression) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
