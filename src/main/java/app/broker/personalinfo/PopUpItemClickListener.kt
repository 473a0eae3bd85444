/*
 * Handles picks from a nominee fragment's dropdown, writing the chosen text into the field the
 * mode selects.
 */
package app.broker.personalinfo

import android.view.View
import android.widget.AdapterView

class PopUpItemClickListener(
    val host: NomineeFragment,
    val mode: Int,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {

        // Mode 0 fills the relation field; any other mode fills the guardian relation field and stores its code.
        when (mode) {

            0 -> {
                // The cast assumes the adapter holds strings.
                val selected = parent.getItemAtPosition(position) as String
                // Passing false keeps the dropdown from re-filtering on this text.
                host.popUpBinding.acNomineeRelation.setText(selected, false)
            }

            else -> {
                val selected = parent.getItemAtPosition(position) as String
                host.popUpBinding.acGuardianRelation.setText(selected, false)

                // For example, "Mother" gives "M"; any label other than "Father" or "Mother" falls
                // through to "C".
                host.guardianRelation = when (selected) {
                    "Father" -> "F"
                    "Mother" -> "M"
                    else -> "C"
                }
            }
        }
    }
}
