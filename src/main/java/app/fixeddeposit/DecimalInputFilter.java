/*
 * Limits a numeric text field to at most four digits after the decimal point by building the text
 * an edit would produce and testing it first. Following the InputFilter contract, returning null
 * keeps the edit and returning an empty string drops the inserted characters.
 */
package app.fixeddeposit;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rejects input that would leave more than four digits after the decimal point.
 */
public final class DecimalInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String current = dest.toString();
        String before = current.substring(0, dstart);
        Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
        String inserted = source.subSequence(start, end).toString();
        String after = current.substring(dend);
        Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
        // The result is prefix, new characters and suffix. For dest 12.345, typing 6 at the end
        // gives 12.3456 (kept), and typing 7 after that gives 12.34567 (dropped).
        String result = before + inserted + after;
        try {
            if (result.length() != 0 && kotlin.text.StringsKt.contains(result, '.', false) && kotlin.text.StringsKt.split(result, new char[]{'.'}, false, 0).get(1).length() > 4) {
                return "";
            }
            return null;
        } catch (NumberFormatException unused) {
            return "";
        }
    }
}
