package listeners

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

/**
 * The SIP start dropdowns of MfuTransactionActivity, by kind: 0 is the day (also the end day, shown
 * in dayDisplay), 1 the start year. Either way the start date is built again from its three parts.
 */
class DayItemClickListener(private val activity: MfuTransactionActivity, private val kind: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val picked = parent.getItemAtPosition(position).toString()
        with(activity) {
            if (kind == 0) {
                selectedDay = picked
                endDay = picked
                binding.content.dayDisplay.setText(picked)
            } else {
                startYear = picked
            }
            startDate = "$startYear-$startMonth-$selectedDay"
        }
    }
}
