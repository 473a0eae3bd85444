/*
 * Stores the value picked in one of two FactaBrokerMfuFragment dropdowns, chosen by the
 * constructor's code. Code 0 shows the clicked label in autoComplete13 and turns it into a
 * two-digit sourceOfWealthCode; any other code looks the label up in MintUtils.idProofTypesSubset
 * and copies the code at the same index of idProofCodesSubset into taxIdDocType1.
 */
package app.forms

import android.view.View
import android.widget.AdapterView
import app.core.MintUtils

// Item clicks for the source of wealth and first tax id document dropdowns.
class IncomeItemClickListener(
    private val activity: FactaBrokerMfuFragment,
    private val code: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (code) {
            0 -> activity.apply {
                val selected = parent?.getItemAtPosition(position) as String
                binding.autoComplete13.setText(selected, false)
                // Matching ignores case. Every other label gives "08".
                sourceOfWealthCode = when {
                    // For example "rental income" still gives "05".
                    selected.equals("Salary", true) -> "01"
                    selected.equals("Business Income", true) -> "02"
                    selected.equals("Gift", true) -> "03"
                    selected.equals("Ancestral Property", true) -> "04"
                    selected.equals("Rental Income", true) -> "05"
                    selected.equals("Prize Money", true) -> "06"
                    selected.equals("Royalty", true) -> "07"

                    else -> "08"
                }
            }

            else -> activity.apply {
                val selectedItem = parent?.getItemAtPosition(position) as String
                // Only the first ten entries are searched.
                for (index in 0 until 10) {
                    // The lists are index-aligned: a match at index 3 copies
                    // idProofCodesSubset[3], and no match keeps the previous taxIdDocType1.
                    if (MintUtils.idProofTypesSubset[index] == selectedItem) {
                        taxIdDocType1 = MintUtils.idProofCodesSubset[index]
                        break
                    }
                }
            }
        }
    }
}
