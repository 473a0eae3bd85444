package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for logs and screens.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }
}
