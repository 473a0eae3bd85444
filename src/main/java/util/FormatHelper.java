package util;

import java.util.Arrays;
import java.util.Locale;

/** The app's outlined String.format call: the first count of args into format. */
public final class FormatHelper {
    private FormatHelper() {
    }

    public static String format(Object[] args, int count, String format, String message) {
        return String.format(Locale.getDefault(), format, Arrays.copyOf(args, count));
    }
}
