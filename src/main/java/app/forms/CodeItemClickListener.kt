/*
 * Turns a click in one of two dropdowns on a FactaBrokerMfuFragment into a stored code, with the
 * branch fixed by the constructor's code. Code 0 matches the label against
 * MintUtils.idProofTypesSubset and copies the same index of idProofCodesSubset; other codes show
 * the label and index SessionUtils.occupationCodes by position.
 */
package app.forms

import android.view.View
import android.widget.AdapterView
import app.core.MintUtils
import session.SessionUtils

// Item clicks for the second tax id document and occupation dropdowns.
class CodeItemClickListener(
    private val activity: FactaBrokerMfuFragment,
    private val code: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (code) {
            0 -> activity.apply {
                val selectedItem = parent?.getItemAtPosition(position) as String
                // Only the first ten entries are searched.
                for (index in 0 until 10) {
                    // No match leaves taxIdDocType2 unchanged.
                    if (MintUtils.idProofTypesSubset[index] == selectedItem) {
                        taxIdDocType2 = MintUtils.idProofCodesSubset[index]
                        break
                    }
                }
            }

            else -> activity.apply {
                val selected = parent?.getItemAtPosition(position) as String
                binding.autoComplete10.setText(selected, false)
                occupationCode = SessionUtils.occupationCodes[position]
            }
        }
    }
}
