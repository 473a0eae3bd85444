/*
 * Chart value formatter that returns each value as currency text, using the locale language "en"
 * and region "in" and the digit arguments shown, through the currencyFormat helper.
 */
package app.factsheet;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.datepicker.NumberTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class IndianNumberFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        String format = NumberTextHelper.currencyFormat("en", "in", 0, 0).format((double) value);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
