package app.text;

import android.widget.TextView;

/** Form checks on what a field holds. */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** True when the field's text is exactly value ("" for an empty field). */
    public static boolean textEquals(TextView view, String value) {
        return String.valueOf(view.getText()).equals(value);
    }
}
