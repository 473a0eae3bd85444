/*
 * Stores the value picked in one of three FactaBrokerMfuFragment dropdowns, chosen by the
 * constructor's code: code 0 maps the address label to kraAddressType, code 1 maps a document
 * label to taxIdDocType3 through the parallel MintUtils lists, and other codes set grossIncome
 * from MintUtils.codeSuffixes by position.
 */
package app.forms

import android.view.View
import android.widget.AdapterView
import app.core.MintUtils

// Item clicks for the address type, third tax id document and second tax country dropdowns.
class FormItemClickListener(
    private val activity: FactaBrokerMfuFragment,
    private val code: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (code) {
            0 -> activity.apply {
                val selected = parent?.getItemAtPosition(position) as String
                binding.acAddressType.setText(selected, false)
                // Whole labels are matched ignoring case, so "residential" gives "2" while
                // "Residential or Business" reaches only its own branch and gives "1".
                kraAddressType = when {
                    selected.equals("Residential", true) -> "2"
                    selected.equals("Business", true) -> "3"
                    selected.equals("Residential or Business", true) -> "1"
                    else -> "4"
                }
            }

            1 -> activity.apply {
                val selected = parent?.getItemAtPosition(position) as String
                // Only the first ten entries are searched.
                for (index in 0 until 10) {
                    // No match keeps the previous taxIdDocType3.
                    if (MintUtils.idProofTypesSubset[index] == selected) {
                        taxIdDocType3 = MintUtils.idProofCodesSubset[index]
                        break
                    }
                }
            }

            else -> activity.apply {
                val selected = parent?.getItemAtPosition(position) as String
                binding.acIncomeSlabs.setText(selected, false)
                // codeSuffixes must be in the same order as the adapter's entries.
                grossIncome = MintUtils.codeSuffixes[position]
            }
        }
    }
}
