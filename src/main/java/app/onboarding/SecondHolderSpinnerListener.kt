/*
 * Maps the spinnerMobileRelation1 choice to a one-letter code in the PersonalInfoFragment's
 * selectedRelation and restyles the shown item.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R

class SecondHolderSpinnerListener(private val fragment: PersonalInfoFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedText = fragment.binding.spinnerMobileRelation1.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)

        // "Self" gives "S" and "Family" gives "F", ignoring case. Other labels leave
        // selectedRelation as it was.
        when {
            selectedText.equals("Self", true) -> {
                fragment.selectedRelation = "S"
            }
            selectedText.equals("Family", true) -> {
                fragment.selectedRelation = "F"
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
