package app.text;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/** The text helpers the screens call, handed on to Kotlin's own string functions. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The pieces of text between the delimiters, all kept. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    /** The value as text ("null" for null). */
    public static CharSequence stringOf(Object value) {
        return String.valueOf(value);
    }
}
