/*
 * Maps the spinnerEmailRelation2 choice to a one-letter code in the PersonalInfoFragment's
 * selectedTitle and restyles the shown item.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R

class FirstHolderSpinnerListener(private val fragment: PersonalInfoFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedText = fragment.binding.spinnerEmailRelation2.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)

        // "Self" gives "S" and "Family" gives "F", ignoring case. Any other label keeps the
        // previous selectedTitle.
        when {
            selectedText.equals("Self", true) -> {
                fragment.selectedTitle = "S"
            }
            selectedText.equals("Family", true) -> {
                fragment.selectedTitle = "F"
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
