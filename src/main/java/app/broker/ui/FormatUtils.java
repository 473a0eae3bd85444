package app.broker.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Date formats of the broker's KYC list. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** An ISO UTC time stamp as India time on a 12-hour clock, e.g. "15 Dec 2026, 03:30 PM"; the text itself when unreadable. */
    public static String formatIsoToDateTime12h(String iso) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat out = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
        out.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        try {
            return out.format(in.parse(iso));
        } catch (ParseException e) {
            return iso;
        }
    }
}
