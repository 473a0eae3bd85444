package filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of the bank step's code fields: kind 1 (the IFSC) keeps letters and digits and
 * upper-cases them; any other kind keeps digits only.
 */
public final class AccountNumberFilter implements InputFilter {
    private final int kind;

    public AccountNumberFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c) || (kind == 1 && Character.isLetter(c))) {
                kept.append(kind == 1 ? Character.toUpperCase(c) : c);
            }
        }
        return kept.toString().contentEquals(source.subSequence(start, end)) ? null : kept;
    }
}
