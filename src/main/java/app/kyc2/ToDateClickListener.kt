package app.kyc2

import android.view.View
import app.core.showDatePicker
import app.databinding.BrokerFormBinding
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The filter sheet's "to" date: a picker from the chosen "from" date up to today, starting at the
 * current "to" date; the pick goes into the sheet and the screen's toDate.
 */
class ToDateClickListener(
    private val fragment: FragKycGenerate,
    private val format: SimpleDateFormat,
    private val binding: BrokerFormBinding,
    private val flag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.brokerActivity ?: return
        showDatePicker(activity, fragment.fromDate, format.format(Date()), fragment.toDate, format) { picked ->
            ToDateSetter(binding, fragment).invoke(picked)
        }
    }
}
