/*
 * Static wrappers over Timber, so what gets printed depends on the Timber trees the app has
 * planted. log, debug and d all write the same debug line.
 */
package app.logging;

import timber.log.Timber;

/**
 * The app's debug log, written through Timber.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void log(String tag, String message) {
        // Timber.tag applies only to the next call, so the tag and the message must stay in one
        // statement.
        Timber.tag(tag).d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void e(Throwable error, String message) {
        Timber.e(error, message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public static void logError(Throwable error) {
        Timber.e(error);
    }
}
