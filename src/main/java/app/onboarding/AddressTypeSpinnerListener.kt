/*
 * Turns the address-type spinner's label into a numeric code string stored in the FatcaFragment's
 * krAddressType, and gives the shown item the selected-item background.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R

class AddressTypeSpinnerListener(private val fragment: FatcaFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The label is read from the bound spinner rather than from position, so the codes depend
        // on the exact displayed text.
        val selectedText = fragment.binding.spinnerAddressType.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)

        // Matching is on the whole label, ignoring case. For example "business" sets "3", while
        // "Residential or Business" sets "1" because it does not equal "Business". A label that
        // matches none of the branches leaves krAddressType at its previous value.
        when {
            selectedText.equals("Residential or Business", true) -> {
                fragment.krAddressType = "1"
            }
            selectedText.equals("Residential", true) -> {
                fragment.krAddressType = "2"
            }
            selectedText.equals("Business", true) -> {
                fragment.krAddressType = "3"
            }
            selectedText.equals("Registered Office", true) -> {
                fragment.krAddressType = "4"
            }
            selectedText.equals("Unspecified", true) -> {
                fragment.krAddressType = "5"
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
