package parsers;

import android.widget.TextView;

/** Reads the whole-number inputs of the calculator screens. */
public final class IntInputParser {
    private IntInputParser() {
    }

    /** The field's text as an int; throws NumberFormatException when it is no whole number. */
    public static int readInt(TextView field) {
        return Integer.parseInt(field.getText().toString());
    }
}
