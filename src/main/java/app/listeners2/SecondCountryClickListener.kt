package app.listeners2

import android.view.View
import android.widget.AdapterView

/**
 * Second country of tax residency on the BSE FATCA step: the code at the country's place in the
 * country list is sent with that row.
 */
class SecondCountryClickListener(private val countries: ArrayList<String>?, private val kind: Int, private val fragment: BrokerFatcaFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val index = countries?.indexOf(parent.getItemAtPosition(position) as String) ?: -1
        if (index >= 0) fragment.countryCode3 = fragment.mCountryCode[index]
        fragment.binding.countryError2.visibility = View.INVISIBLE
    }
}
