package app.listeners2

import android.view.View
import android.widget.AdapterView

/**
 * Income slab spinner: on the broker FATCA step the position picks the slab code sent with the
 * FATCA details, 31 for the first slab and one more for each slab after it. Without a FATCA
 * screen the slab is read from the spinner on submit.
 */
class IncomeSlabSelectedListener(private val fragment: BrokerFatcaFragment? = null) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment?.incomeSlab = (31 + position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
