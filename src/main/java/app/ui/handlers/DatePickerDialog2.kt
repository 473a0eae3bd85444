package app.ui.handlers

import android.app.Dialog
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date field's picker: the picked day is kept, shown in the field as dd-MM-yyyy, and the dialog
 * closes once it is applied.
 */
class DatePickerDialog2(private val field: TextView) {
    @JvmField var dialog: Dialog? = null
    @JvmField var selected: Calendar? = null

    fun clearSelection() {
        selected = null
    }

    fun refreshDisplay() {
        updateDisplay()
    }

    fun updateDisplay() {
        field.text = selected?.let { dateFormat.format(it.time) } ?: ""
    }

    /** Shows the date; with close, the dialog goes too. */
    fun applyDate(announce: Boolean, close: Boolean) {
        updateDisplay()
        if (announce) {
            field.announceForAccessibility(field.text)
        }
        if (close) {
            dialog?.dismiss()
        }
    }

    /** Told the picked day: year, zero-based month and day of month. */
    interface DateSetListener {
        fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    companion object {
        @JvmField
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    }
}
