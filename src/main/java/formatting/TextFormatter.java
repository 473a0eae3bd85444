package formatting;

import android.widget.TextView;

/** Text helpers of the calculator screens: field text checks and number-to-text joins. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Whether the field shows exactly value. */
    public static boolean textEquals(TextView field, String value) {
        return String.valueOf(field.getText()).equals(value);
    }

    /** prefix followed by the number, e.g. ("", 1500L) gives "1500". */
    public static String concat(String prefix, long number) {
        return prefix + number;
    }
}
