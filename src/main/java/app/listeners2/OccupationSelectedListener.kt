package app.listeners2

import android.view.View
import android.widget.AdapterView

/** Occupation spinner of the BSE FATCA step: the n-th occupation is sent as code "0n" (01 first). */
class OccupationSelectedListener(private val fragment: BrokerFatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.occupationCode = String.format("%02d", position + 1)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
