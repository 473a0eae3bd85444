package app.clicks

import android.view.View
import android.widget.AdapterView

/*
 * The SIP form's spinners. A start spinner rebuilds startDate as yyyy-MM-dd from the start year,
 * the month number that years holds at the start month's position and the start day, as the start
 * year spinner does; an end spinner rebuilds endDate the same way from the end spinners.
 */

private fun SipPurchaseFragment2.updateStartDate() {
    val month = years.getOrNull(binding.spStartMonth.selectedItemPosition) ?: return
    if (binding.spStartYear.selectedItem != null && binding.spStartDay.selectedItem != null) {
        startDate = "${binding.spStartYear.selectedItem}-$month-${binding.spStartDay.selectedItem}"
    }
}

private fun SipPurchaseFragment2.updateEndDate() {
    val month = months.getOrNull(binding.spEndMonth.selectedItemPosition) ?: return
    if (binding.spEndYear.selectedItem != null && binding.spEndDay.selectedItem != null) {
        endDate = "${binding.spEndYear.selectedItem}-$month-${binding.spEndDay.selectedItem}"
    }
}

/** The frequency decides whether the periodic start date or the day spinners are shown. */
class FrequencySelectListener(private val fragment: SipPurchaseFragment2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.updateFrequencyVisibility()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** A SIP ends on its start day, so the (disabled) end day follows the start day. */
class DaySelectListener(private val fragment: SipPurchaseFragment2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.binding.spEndDay.setSelection(position)
        fragment.updateStartDate()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The start month. */
class YearSelectListener(private val fragment: SipPurchaseFragment2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.updateStartDate()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The end day. */
class ScheduleItem(private val fragment: SipPurchaseFragment2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.updateEndDate()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The end month. */
class MonthSelectListener(private val fragment: SipPurchaseFragment2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.updateEndDate()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The end year. */
class DayOptionListener(private val fragment: SipPurchaseFragment2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.updateEndDate()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** The dividend frequency picks the scheme of the list that pays out at that frequency. */
class ScheduleAdapter(private val fragment: SipPurchaseFragment2) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val frequency = parent?.getItemAtPosition(position)?.toString() ?: return
        val scheme = fragment.schemeList.firstOrNull {
            it.optString("dividendFrequency").equals(frequency, ignoreCase = true)
        } ?: return
        fragment.schemeId = scheme.optString("schid")
        fragment.schemeName = scheme.optString("name")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
