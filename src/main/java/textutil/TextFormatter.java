package textutil;

import android.widget.TextView;

/** Text checks of the bank and mandate forms. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** Whether the field's text is exactly value (a field with no text counts as "null"). */
    public static boolean isTextEqual(TextView field, String value) {
        return String.valueOf(field.getText()).equals(value);
    }
}
