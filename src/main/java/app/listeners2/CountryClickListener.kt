package app.listeners2

import android.view.View
import android.widget.AdapterView

/**
 * First country of tax residency on the BSE FATCA step: the code at the country's place in the
 * country list is sent with that row.
 */
class CountryClickListener(private val countries: ArrayList<String>?, private val kind: Int, private val fragment: BrokerFatcaFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val index = countries?.indexOf(parent.getItemAtPosition(position) as String) ?: -1
        if (index >= 0) fragment.countryCode2 = fragment.mCountryCode[index]
        fragment.binding.countryError.visibility = View.INVISIBLE
    }
}
