package app.listeners2

import android.text.InputFilter
import android.text.Spanned

/** Keeps only what a mobile number may hold: digits and a leading '+' for the country code. */
class PanInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c.isDigit() || (c == '+' && dstart == 0 && kept.isEmpty())) kept.append(c)
        }
        return if (kept.length == end - start) null else kept
    }
}
