/*
 * Shows an axis value as en-IN currency rounded to whole units. For example, 1234.6 becomes 1235
 * with the locale's currency sign and grouping.
 */
package app.dashboard

import java.text.NumberFormat
import java.util.Locale

class NumberAxisFormatter constructor() : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val language = "en"
        val country = "in"

        val locale = Locale(language, country)
        val numberFormat = NumberFormat.getCurrencyInstance(locale)

        numberFormat.maximumFractionDigits = 0
        numberFormat.minimumFractionDigits = 0
        return numberFormat.format(value)
    }

}
