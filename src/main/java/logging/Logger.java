/*
 * Formats the arguments into the pattern and logs the result at debug level.
 */
package logging;

import android.util.Log;

/**
 * Debug logging through android.util.Log.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String format, Object... args) {
        // String.format uses the default locale and throws when the pattern and arguments do not
        // match.
        Log.d(tag, String.format(format, args));
    }
}
