/*
 * Reacts to the holding-mode spinner by writing a two-letter holdingCode on the
 * PersonalInfoFragment and adjusting the joint-holder part of the form. Single hides the
 * joint-holder views directly, while Joint and Survivor hand off to
 * PersonalInfoFragment.setupSpinners.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.iw.jksecurities.R

class HoldingModeSpinnerListener(private val fragment: PersonalInfoFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedText = fragment.binding.spinnerHolding.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)

        when {
            selectedText.equals("Single", true) -> {

                // Hides all ten joint-holder labels, fields, groups and dividers with GONE, which
                // also frees their layout space. Picking Single after Joint or Survivor therefore
                // removes them again.
                fragment.holdingCode = "SI"
                fragment.binding.relationDivider1.visibility = View.GONE
                fragment.binding.etNameJh1.visibility = View.GONE
                fragment.binding.groupJointHolder1.visibility = View.GONE
                fragment.binding.relationLabel1.visibility = View.GONE
                fragment.binding.etNameJh2.visibility = View.GONE
                fragment.binding.groupJointHolder2.visibility = View.GONE
                fragment.binding.etPanJh1.visibility = View.GONE
                fragment.binding.etPanJh2.visibility = View.GONE
                fragment.binding.relationLabel2.visibility = View.GONE
                fragment.binding.etDobJh1.visibility = View.GONE

            }

            // Joint ("JO") and Survivor ("AS") differ only in the code. Both rerun the fragment's
            // spinner setup on every such selection, and a label matching no branch changes
            // nothing.
            selectedText.equals("Joint", true) -> {
                fragment.holdingCode = "JO"
                PersonalInfoFragment.setupSpinners(fragment)
            }

            selectedText.equals("Survivor", true) -> {
                fragment.holdingCode = "AS"
                PersonalInfoFragment.setupSpinners(fragment)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
