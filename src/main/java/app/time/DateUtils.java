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

    private static final String[] ONES = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
            "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    /**
     * An amount typed in rupees in Indian words, e.g. "123456" as "One Lakh Twenty Three Thousand
     * Four Hundred Fifty Six"; paise are dropped. Throws NumberFormatException on text that is no number.
     */
    public static String convertToWords(String amount) {
        long n = (long) Double.parseDouble(amount);
        if (n == 0) {
            return "Zero";
        }
        StringBuilder words = new StringBuilder();
        long[] units = {10000000L, 100000L, 1000L, 100L};
        String[] names = {"Crore", "Lakh", "Thousand", "Hundred"};
        for (int i = 0; i < units.length; i++) {
            if (n >= units[i]) {
                words.append(i == 0 ? convertToWords(String.valueOf(n / units[i])) : belowHundred((int) (n / units[i])))
                        .append(' ').append(names[i]).append(' ');
                n %= units[i];
            }
        }
        words.append(belowHundred((int) n));
        return words.toString().trim();
    }

    private static String belowHundred(int n) {
        return n < 20 ? ONES[n] : (TENS[n / 10] + " " + ONES[n % 10]).trim();
    }

    /** A date as the forms show it (dd-MM-yyyy) as the server takes it (yyyy-MM-dd); the text itself when unreadable. */
    public static String toApiDate(String date) {
        try {
            java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH);
            in.setLenient(false);
            return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(in.parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }
}
