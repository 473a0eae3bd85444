/*
 * Maps the address type chosen in the fragment's type spinner to a code from "1" to "5" and stores
 * it in the fragment's selectedAddressType. Labels are compared without regard to case; a label
 * outside the five known ones returns early and leaves the earlier code in place.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R

class ResidenceTypeSelectionListener(val fragment: BrokerFatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(v: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Reads the selection from the fragment's own typeSpinner rather than from v.
        val selectedType = fragment.binding.typeSpinner.selectedItem.toString()
        (v?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        val typeCode: String
        // For example, "residential" matches the second test and yields "2".
        if (selectedType.equals("Residential or Business", ignoreCase = true)) {
            typeCode = "1"
        } else if (selectedType.equals("Residential", ignoreCase = true)) {
            typeCode = "2"
        } else if (selectedType.equals("Business", ignoreCase = true)) {
            typeCode = "3"
        } else if (selectedType.equals("Registered Office", ignoreCase = true)) {
            typeCode = "4"
        } else {
            if (!selectedType.equals("Unspecified", ignoreCase = true)) {
                // An unknown label returns here, so selectedAddressType keeps whatever it held
                // before.
                return
            }
            typeCode = "5"
        }
        // Only reached once one of the five labels has matched.
        fragment.selectedAddressType = typeCode
    }

    /**
     * An empty selection leaves selectedAddressType unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
